package unnamed;

public class DispatchTask implements Runnable {
    public DispatchTask(MixedHandler handler, PendingEvent event, int kind) {
    }

    @Override
    public void run() {
    }
}
