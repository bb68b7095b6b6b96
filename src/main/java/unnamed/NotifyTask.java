/*
 * A Runnable that invokes the listener held by a UI notifier.
 */
package unnamed;

public class NotifyTask implements Runnable {
    public final UiNotifier notifier;

    public NotifyTask(UiNotifier notifier, int kind) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, so the latest one set is the one invoked.
        notifier.listener.run();
    }
}
