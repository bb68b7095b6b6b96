package unnamed;

import java.util.Map;

public class EventRecord {
    public EventPayload payload;
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public Integer code;
    public Map metadata;
}
