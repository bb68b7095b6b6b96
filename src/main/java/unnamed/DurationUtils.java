/*
 * Converts nanoseconds to milliseconds.
 */
package unnamed;

public final class DurationUtils {
    public static long toMillis(long nanos) {
        // Integer division truncates toward zero, so 1,999,999 ns gives 1 ms.
        return nanos / 1_000_000L;
    }
}
