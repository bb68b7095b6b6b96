/*
 * A singleton key for looking up a job.
 */
package unnamed;

public final class JobKey {
    public static final JobKey KEY = new JobKey();
}
