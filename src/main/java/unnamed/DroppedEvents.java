/*
 * Holds a key and a list of event drops.
 */
package unnamed;

import java.util.List;

public class DroppedEvents {
    public final String key;
    public final List drops;

    public DroppedEvents(String key, List drops) {
        this.key = key;
        this.drops = drops;
    }
}
