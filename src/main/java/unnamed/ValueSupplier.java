/*
 * Single method, storeEvent, that returns an untyped result.
 */
package unnamed;

public interface ValueSupplier {
    Object storeEvent();
}
