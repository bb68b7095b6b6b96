package unnamed;

import java.util.Date;

public final class TimeUtils {
    public static long between(Date start, Date end) {
        throw new UnsupportedOperationException();
    }
}
