/*
 * Runnable that hands a stored failure reason and CredentialCreateException to a PendingReply, so
 * the failure is reported on whichever thread runs it.
 */
package unnamed;

public class ReplyTask implements Runnable {
    public int kind;
    public PendingReply reply;
    public String reason;
    public CredentialCreateException error;

    // Kind 22, the only one used, replies with the failure.
    public ReplyTask(int kind, PendingReply reply, String reason, CredentialCreateException error) {
        this.kind = kind;
        this.reply = reply;
        this.reason = reason;
        this.error = error;
    }

    @Override
    public void run() {
        // Every run reports an error; this class has no success path.
        reply.error(reason, error);
    }
}
