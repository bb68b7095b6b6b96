/*
 * A Runnable that cancels the job it holds, along with all of that job's children.
 */
package unnamed;

public class CancelJobTask implements Runnable {
    public final Job job;

    public CancelJobTask(int kind, Job job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.cancel();
    }
}
