/*
 * Maps a completed value to a further Outcome.
 */
package unnamed;

public interface TaskCompletionHandler {
    Outcome apply(Object value);
}
