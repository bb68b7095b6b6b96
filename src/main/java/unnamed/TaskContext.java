/*
 * Stores a Subscriber next to the future, in a public field.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

// The future is the completion that the launched work sets.
public class TaskContext extends CompletableFuture<Object> {
    public Subscriber subscriber;
}
