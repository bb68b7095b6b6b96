/*
 * Turns a list into a set, dropping duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionOps {
    public static Set toSet(List list) {
        // LinkedHashSet keeps the order in which each element first appears.
        return new LinkedHashSet(list);
    }
}
