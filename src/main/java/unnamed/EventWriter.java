/*
 * Writes events for a transport context, given an attempt count and a force flag.
 */
package unnamed;

public interface EventWriter {
    void write(TransportContext transportContext, int attempt, boolean force);
}
