/*
 * Runs a task on a Handler's thread, running it directly when that is already the current thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {
    public static void postOrRun(Handler handler, Runnable runnable) {
        // Running inline avoids a post round trip. It also means the task can run before tasks
        // already queued on that handler.
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
