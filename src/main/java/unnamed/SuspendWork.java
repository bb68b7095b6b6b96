/*
 * Runnable that runs a block and settles the TaskContext future with either its result or whatever
 * it throws, so every run completes the future.
 */
package unnamed;

public class SuspendWork implements Runnable {
    public final SuspendBlock block;
    public final TaskContext taskContext;

    public SuspendWork(SuspendBlock block, TaskContext taskContext, Object unused) {
        this.block = block;
        this.taskContext = taskContext;
    }

    @Override
    public void run() {
        try {
            taskContext.complete(block.invoke());
        } catch (Throwable t) {
            // Catching Throwable, errors included, means a failing block never leaves the future
            // pending.
            taskContext.completeExceptionally(t);
        }
    }
}
