package unnamed;

import java.lang.reflect.Type;

public class EnumCollectionFactory implements InstanceFactory {
    public EnumCollectionFactory(Type type, int kind) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException();
    }
}
