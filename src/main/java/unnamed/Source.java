/*
 * Source of PendingResults, either wrapped as they are or built from an event query and its
 * options.
 */
package unnamed;

public interface Source {
    PendingResult wrapPending();

    PendingResult createEvents(EventQuery query, EventOptions options);
}
