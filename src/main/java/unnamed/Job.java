/*
 * A cancellation tree in which cancelling a job also cancels every child it has created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Job {
    public volatile boolean cancelled;
    public final List<Job> children = new ArrayList<>();

    // A child of a cancelled job starts cancelled.
    public synchronized Job child() {
        Job child = new Job();
        child.cancelled = cancelled;
        children.add(child);
        return child;
    }

    public synchronized void cancel() {
        cancelled = true;
        for (Job child : children) {
            // Locks are taken from parent to child, one level at a time.
            child.cancel();
        }
    }
}
