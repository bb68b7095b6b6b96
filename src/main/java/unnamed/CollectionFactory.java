/*
 * Creates a new, empty collection whose type depends on the kind given at construction.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class CollectionFactory implements InstanceFactory {
    public int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Each call returns a fresh instance. Kinds 14 to 21 pick the map, list or set shown.
        // Every other kind, including any unknown one, falls through to an ArrayDeque, so a
        // mistyped kind yields a deque rather than an error.
        switch (this.kind) {
            case 14: return new StringKeyedMap();
            case 15: return new LinkedHashMap();
            case 16: return new TreeMap();
            case 17: return new ConcurrentHashMap();
            case 18: return new ConcurrentSkipListMap();
            case 19: return new ArrayList();
            case 20: return new LinkedHashSet();
            case 21: return new TreeSet();
            default: return new ArrayDeque();
        }
    }
}
