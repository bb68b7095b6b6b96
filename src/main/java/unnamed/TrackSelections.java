/*
 * Fixed-size list view over an array of selections, where get reads straight from the array.
 */
package unnamed;

import java.util.AbstractList;

// AbstractList refuses add, set and remove, so the list cannot be changed.
public class TrackSelections extends AbstractList<Object> {
    public final Object[] items;

    public TrackSelections(Object[] items) {
        // The array is kept rather than copied, so writes to it show through the list.
        this.items = items;
    }

    public Object get(int index) {
        return items[index];
    }

    public int size() {
        return items.length;
    }
}
