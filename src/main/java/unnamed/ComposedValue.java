/*
 * Holds an inner value together with a list.
 */
package unnamed;

import java.util.List;

public class ComposedValue implements PendingResult {
    public Object inner;
    public List list;

    public ComposedValue(Object inner, List list, int mask, boolean flag) {
        this.inner = inner;
        this.list = list;
    }
}
