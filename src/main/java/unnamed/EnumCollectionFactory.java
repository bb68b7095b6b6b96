/*
 * Creates an empty EnumSet or EnumMap for the element type named by a generic type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public class EnumCollectionFactory implements InstanceFactory {
    public Type type;
    public int kind;

    public EnumCollectionFactory(Type type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    // Kind 0 builds an empty EnumSet, 1 an empty EnumMap, of the type's first argument.
    @Override
    public Object construct() {
        // this.type must be a ParameterizedType, or the cast throws. Its first type argument must
        // resolve to an enum class for EnumSet and EnumMap to accept it.
        Class element = TypeUtils.rawType(((ParameterizedType) this.type).getActualTypeArguments()[0]);
        switch (this.kind) {
            case 0:
                return EnumSet.noneOf(element);
            // Any kind other than 0 builds an EnumMap.
            default:
                return new EnumMap(element);
        }
    }
}
