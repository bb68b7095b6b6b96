/*
 * Runnable that computes some work and settles the TaskContext with its result or failure, unless
 * the shared cancelled flag is already set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class WorkRunner implements Runnable {
    public final AtomicBoolean cancelled;
    public final TaskContext taskContext;
    public final Work work;

    public WorkRunner(AtomicBoolean cancelled, TaskContext taskContext, Work work, int kind) {
        this.cancelled = cancelled;
        this.taskContext = taskContext;
        this.work = work;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            // A cancelled run returns without completing the future, so the future stays pending
            // unless something else completes it.
            return;
        }
        try {
            taskContext.complete(work.call());
        } catch (Throwable t) {
            // Any throwable from the work, errors included, settles the future exceptionally
            // instead of escaping run.
            taskContext.completeExceptionally(t);
        }
    }
}
