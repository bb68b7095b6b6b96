/*
 * Receives refresh requests, and key events with a callback that reports handling.
 */
package unnamed;

import android.view.KeyEvent;

public interface Listener {
    void refresh();

    void dispatchKeyEvent(KeyEvent event, KeyHandledCallback callback);
}
