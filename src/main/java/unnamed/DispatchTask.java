/*
 * A Runnable that hands a pending event to its receiver.
 */
package unnamed;

public class DispatchTask implements Runnable {
    public final PendingEvent event;

    public DispatchTask(MixedHandler handler, PendingEvent event, int kind) {
        this.event = event;
    }

    @Override
    public void run() {
        // Both fields are read when the task runs, not when it is built.
        event.receiver.accept(event.event);
    }
}
