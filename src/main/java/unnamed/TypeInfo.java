package unnamed;

import java.lang.reflect.Type;

public class TypeInfo {
    public Type type;
    public Class rawType;
}
