/*
 * Completes a reply either with JSON or with a reason and an error.
 */
package unnamed;

public interface PendingReply {
    void success(String json);

    void error(String reason, Throwable error);
}
