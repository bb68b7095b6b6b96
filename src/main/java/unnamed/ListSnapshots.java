/*
 * Takes read-only snapshots of an item group's list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ListSnapshots {
    public static Object copyOf(ItemGroup group) {
        // The items are copied before being wrapped, so later changes to group.items do not appear
        // in the snapshot.
        return Collections.unmodifiableList(new ArrayList(group.items));
    }
}
