/*
 * Pairs a SQLite event store with the writer used for events.
 */
package unnamed;

public class EventStoreHolder {
    public final SqliteEventStore store;
    public final EventWriter eventWriter;

    public EventStoreHolder(SqliteEventStore store, EventWriter eventWriter) {
        this.store = store;
        this.eventWriter = eventWriter;
    }
}
