package unnamed;

public class CreatedReplyTask implements Runnable {
    public CreatedReplyTask(String json, PendingReply reply) {
    }

    @Override
    public void run() {
    }
}
