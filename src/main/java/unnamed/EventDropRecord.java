/*
 * Counts the events dropped for one reason.
 */
package unnamed;

public class EventDropRecord {
    public final long count;
    public final DropReason reason;

    public EventDropRecord(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
