/*
 * Runs a task with a given request marked as the host's current one.
 */
package unnamed;

public class HostOperation implements Runnable {
    public final Host host;
    public final Request request;
    public final Runnable runnable;

    public HostOperation(Host host, Request request, Runnable runnable) {
        this.host = host;
        this.request = request;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // The previous value is saved so that operations can nest.
        Request previous = host.current;
        host.current = request;
        try {
            runnable.run();
        } finally {
            // Restored in finally, so an exception in the task still leaves the outer request in
            // place.
            host.current = previous;
        }
    }
}
