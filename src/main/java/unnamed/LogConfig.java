/*
 * Holds the minimum log level as a mutable static setting.
 */
package unnamed;

import com.revenuecat.purchases.LogLevel;

/** Lines below minLevel are not logged; errors always are. */
public final class LogConfig {
    public static LogLevel minLevel = LogLevel.INFO;
}
