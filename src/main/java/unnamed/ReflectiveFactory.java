package unnamed;

public class ReflectiveFactory implements InstanceFactory {
    public ReflectiveFactory(int kind, Object target) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException();
    }
}
