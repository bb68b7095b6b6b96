package unnamed;

import java.util.Map;

public final class MapUtils {
    public static Map mapOf(Pair[] pairs) {
        throw new UnsupportedOperationException();
    }
}
