package unnamed;

public class EventEntry {
    public EventEntry(long id, TransportContext transportContext, EventRecord event) {
    }
}
