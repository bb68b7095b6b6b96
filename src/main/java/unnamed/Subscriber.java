/*
 * Registers a listener to be run on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Subscriber {
    void subscribe(Runnable listener, Executor executor);
}
