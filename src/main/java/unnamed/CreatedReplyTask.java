/*
 * A Runnable that completes a pending reply with a stored JSON string.
 */
package unnamed;

public class CreatedReplyTask implements Runnable {
    public String json;
    public PendingReply reply;

    public CreatedReplyTask(String json, PendingReply reply) {
        this.json = json;
        this.reply = reply;
    }

    @Override
    public void run() {
        // success is called only when run() executes, on whatever thread runs the task.
        reply.success(json);
    }
}
