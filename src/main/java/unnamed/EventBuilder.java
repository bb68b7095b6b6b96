/*
 * Gathers event fields one at a time and turns them into an EventRecord.
 */
package unnamed;

import java.util.Map;

public class EventBuilder {
    public Map attributes;
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public EventPayload payload;
    public Integer code;

    // Only kind 0 (an event record) is built.
    public EventBuilder(int kind) {
    }

    public EventRecord build() {
        // Fields are read when build is called. Unset references stay null and unset times stay 0.
        return new EventRecord(payload, transportName, timestampMs, uptimeMs, code, attributes);
    }
}
