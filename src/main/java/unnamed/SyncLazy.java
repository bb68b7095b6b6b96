/*
 * Lazy value: the first getValue call runs the loader and then drops it, so every later call
 * returns the stored value.
 */
package unnamed;

public class SyncLazy implements LazyRef {
    public Supplier loader;
    public Object value;

    public SyncLazy(Supplier loader) {
        this.loader = loader;
    }

    /**
     * Synchronized so that two threads cannot both run the loader; a null result is stored and
     * returned like any other.
     */
    @Override
    public synchronized Object getValue() {
        if (loader != null) {
            value = loader.get();
            loader = null;
        }
        return value;
    }
}
