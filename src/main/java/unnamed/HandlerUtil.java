package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    public static void postOrRun(Handler handler, Runnable runnable) {
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
