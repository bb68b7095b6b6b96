/*
 * Converts the time between two Dates to nanoseconds; for example, 250 ms becomes 250,000,000 ns.
 */
package unnamed;

import java.util.Date;

public final class TimeUtils {
    /** The time from start to end in nanoseconds (DurationUtils.toMillis converts it). */
    public static long between(Date start, Date end) {
        return (end.getTime() - start.getTime()) * 1_000_000L;
    }
}
