/*
 * Defines the logging sink. Each default method writes to android.util.Log at the matching level.
 */
package unnamed;

import android.util.Log;

/**
 * Receives the purchase and preference log lines. The default methods write through
 * android.util.Log; set Logs.logger to send them elsewhere.
 */
public interface Logger {
    default void debug(String tag, String message) {
        Log.d(tag, message);
    }

    default void info(String tag, String message) {
        Log.i(tag, message);
    }

    default void warn(String tag, String message) {
        Log.w(tag, message);
    }

    default void error(String message, Throwable error) {
        // Uses the fixed tag "[Purchases] - ERROR" and does not take one from the caller, and it
        // passes the throwable on so the stack trace is logged.
        Log.e("[Purchases] - ERROR", message, error);
    }
}
