/*
 * Builds a map from an array of key-value pairs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static Map mapOf(Pair[] pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            // LinkedHashMap keeps the order of the pairs. A repeated key keeps its first position
            // but takes the last value.
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
