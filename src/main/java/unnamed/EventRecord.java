/*
 * An event record whose fields are fixed at construction: the payload, transport name, wall-clock
 * and uptime timestamps in milliseconds, an optional code, and metadata.
 */
package unnamed;

import java.util.Map;

public class EventRecord {
    public final EventPayload payload;
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    /**
     * Boxed, so an event with no code holds null.
     */
    public final Integer code;
    public final Map metadata;

    public EventRecord(EventPayload payload, String transportName, long timestampMs, long uptimeMs, Integer code, Map metadata) {
        this.payload = payload;
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.code = code;
        // The caller's map is stored itself rather than copied, so later changes to it show
        // through.
        this.metadata = metadata;
    }
}
