package unnamed;

public class FailingFactory implements InstanceFactory {
    public FailingFactory(String message, int kind) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException();
    }
}
