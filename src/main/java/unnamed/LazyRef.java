/*
 * Supplies a value on request.
 */
package unnamed;

public interface LazyRef {
    Object getValue();
}
