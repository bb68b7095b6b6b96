/*
 * Identity lookup: JobKey.KEY gives this scope's own Job, and any other key gives null.
 */
package unnamed;

public class Scope {
    public Job job = new Job();

    public Object get(Object key) {
        return key == JobKey.KEY ? job : null;
    }
}
