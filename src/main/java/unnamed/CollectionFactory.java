package unnamed;

public class CollectionFactory implements InstanceFactory {
    public CollectionFactory(int kind) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException();
    }
}
