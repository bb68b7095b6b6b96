/*
 * Starts work under a new child job of the scope's job.
 */
package unnamed;

public final class Launcher {
    // The new job is a child of the scope's job; a job cancelled before the work starts skips it.
    public static Job launch(Scope scope, Object start, ContextHolder holder, SuspendWork work, int mask) {
        // scope.get(JobKey.KEY) must return a Job, or the cast throws.
        Job job = ((Job) scope.get(JobKey.KEY)).child();
        if (!job.cancelled) {
            // The work runs on the calling thread before launch returns.
            work.run();
        }
        return job;
    }
}
