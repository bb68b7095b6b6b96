package unnamed;

import java.lang.reflect.Type;

public final class TypeUtils {
    public static Class rawType(Type type) {
        throw new UnsupportedOperationException();
    }
}
