package unnamed;

public class EventStoreHolder {
    public SqliteEventStore store;
    public EventWriter eventWriter;
}
