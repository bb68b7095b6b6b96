/*
 * Pairs a type with its raw class, which TypeUtils works out once at construction.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeInfo {
    public Type type;
    public Class rawType;

    public TypeInfo(Type type) {
        this.type = type;
        this.rawType = TypeUtils.rawType(type);
    }
}
