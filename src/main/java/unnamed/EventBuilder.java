package unnamed;

import java.util.Map;

public class EventBuilder {
    public Map attributes;
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public EventPayload payload;
    public Integer code;

    public EventBuilder(int kind) {
    }

    public EventRecord build() {
        throw new UnsupportedOperationException();
    }
}
