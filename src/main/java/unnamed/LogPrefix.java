/*
 * Builds a log tag by appending a level's name to a prefix.
 */
package unnamed;

import com.revenuecat.purchases.LogLevel;

public final class LogPrefix {
    /** Appends the level's name to the prefix, as in "[Purchases] - DEBUG". */
    public static String format(LogLevel level, StringBuilder prefix) {
        // This changes the caller's builder, so passing the same builder twice stacks up the
        // names.
        return prefix.append(level.name()).toString();
    }
}
