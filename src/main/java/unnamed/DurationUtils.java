package unnamed;

public final class DurationUtils {
    public static int marker;

    public static long toMillis(long nanos) {
        return nanos / 1_000_000L;
    }
}
