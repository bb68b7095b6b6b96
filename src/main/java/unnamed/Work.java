/*
 * Unit of work that returns a value and may throw.
 */
package unnamed;

public interface Work {
    Object call() throws Exception;
}
