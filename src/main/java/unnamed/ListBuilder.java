/*
 * Collects items and then wraps them as track selections.
 */
package unnamed;

import java.util.ArrayList;

public class ListBuilder {
    public ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public TrackSelections build() {
        // toArray copies the items, so adds made after build do not change the result.
        return new TrackSelections(items.toArray());
    }
}
