package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CancellationListener implements Runnable {
    public CancellationListener(AtomicBoolean flag, int kind) {
    }

    @Override
    public void run() {
    }
}
