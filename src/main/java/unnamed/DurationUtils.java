package unnamed;

public final class DurationUtils {
    public static int marker;

    public static long toMillis(long duration) {
        throw new UnsupportedOperationException();
    }
}
