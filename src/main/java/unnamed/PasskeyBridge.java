/*
 * Holds a Handler bound to the main looper, created with the instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class PasskeyBridge {
    public Handler mainHandler = new Handler(Looper.getMainLooper());
}
