package unnamed;

public class NotifyTask implements Runnable {
    public NotifyTask(UiNotifier notifier, int kind) {
    }

    @Override
    public void run() {
    }
}
