/*
 * Holds a mutable list of items, which starts out empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    public List items = new ArrayList();
}
