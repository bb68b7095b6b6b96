/*
 * A Runnable that sets a shared flag to true; running it again has no further effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CancellationListener implements Runnable {
    public final AtomicBoolean flag;

    public CancellationListener(AtomicBoolean flag, int kind) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
