package unnamed;

public class SyncLazy implements LazyRef {
    public SyncLazy(Supplier loader) {
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
