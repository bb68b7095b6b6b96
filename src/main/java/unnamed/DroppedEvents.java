package unnamed;

import java.util.List;

public class DroppedEvents {
    public static int marker;

    public DroppedEvents(String key, List drops) {
    }
}
