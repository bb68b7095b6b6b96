/*
 * Holds an Android Handler and a listener Runnable in mutable fields.
 */
package unnamed;

import android.os.Handler;

public class UiNotifier {
    public Handler handler;
    public Runnable listener;
}
