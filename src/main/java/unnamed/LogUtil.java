/*
 * Writes debug logs only when the tag is loggable at DEBUG.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static String tagFor(String name) {
        // Returns the name unchanged.
        return name;
    }

    public static void debug(String tag, String format, Object arg) {
        String logTag = tagFor(tag);
        // The check comes first, so String.format runs only when the line will actually be
        // written.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}
