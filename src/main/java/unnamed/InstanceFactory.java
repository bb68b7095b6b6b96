/*
 * Creates an object on demand.
 */
package unnamed;

public interface InstanceFactory {
    Object construct();
}
