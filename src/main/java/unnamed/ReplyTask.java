package unnamed;

public class ReplyTask implements Runnable {
    public ReplyTask(int kind, PendingReply reply, String reason, CredentialCreateException error) {
    }

    @Override
    public void run() {
    }
}
