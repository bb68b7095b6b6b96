package unnamed;

import java.util.List;

public class DroppedEvents {
    public static int marker;
    public final String key;
    public final List drops;

    public DroppedEvents(String key, List drops) {
        this.key = key;
        this.drops = drops;
    }
}
