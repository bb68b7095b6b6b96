package unnamed;

public final class LogUtil {
    public static String tagFor(String name) {
        throw new UnsupportedOperationException();
    }

    public static void debug(String tag, String format, Object arg) {
    }
}
