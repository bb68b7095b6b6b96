/*
 * Immutable transport key made of a backend name, a priority and optional extras; SqliteEventStore
 * matches on all three.
 */
package unnamed;

public class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
