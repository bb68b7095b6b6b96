package unnamed;

public class EventDropRecord {
    public EventDropRecord(long count, DropReason reason) {
    }
}
