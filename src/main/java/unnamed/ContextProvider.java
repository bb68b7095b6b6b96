/*
 * Starts work for a task context and returns an object.
 */
package unnamed;

public interface ContextProvider {
    Object launchWork(TaskContext taskContext);
}
