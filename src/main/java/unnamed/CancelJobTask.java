package unnamed;

public class CancelJobTask implements Runnable {
    public CancelJobTask(int kind, Job job) {
    }

    @Override
    public void run() {
    }
}
