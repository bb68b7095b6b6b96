/*
 * Map from strings to untyped values that keeps insertion order, because it extends LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public class StringKeyedMap extends LinkedHashMap<String, Object> {
}
