package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionSupport {
    public static ReflectionAccessor accessor;

    public static String describeConstructor(Constructor constructor) {
        throw new UnsupportedOperationException();
    }

    public static String troubleshootingHint(Exception e) {
        throw new UnsupportedOperationException();
    }
}
