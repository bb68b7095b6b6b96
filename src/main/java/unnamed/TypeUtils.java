/*
 * Gives a Class unchanged and gives a parameterized type's raw class, for example List for
 * List<String>; any other kind of Type fails with ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
    public static Class rawType(Type type) {
        return type instanceof Class ? (Class) type : (Class) ((ParameterizedType) type).getRawType();
    }
}
