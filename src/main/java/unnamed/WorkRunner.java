package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class WorkRunner implements Runnable {
    public WorkRunner(AtomicBoolean cancelled, TaskContext taskContext, Work work, int kind) {
    }

    @Override
    public void run() {
    }
}
