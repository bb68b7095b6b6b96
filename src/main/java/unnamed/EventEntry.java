/*
 * Ties a stored event to its numeric id and its transport context.
 */
package unnamed;

public class EventEntry {
    /**
     * An identifier supplied by the caller; nothing here checks that it is unique.
     */
    public final long id;
    public final TransportContext transportContext;
    public final EventRecord event;

    public EventEntry(long id, TransportContext transportContext, EventRecord event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
