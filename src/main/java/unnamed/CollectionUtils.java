package unnamed;

import java.util.List;

public final class CollectionUtils {
    public static int sizeOrDefault(List list, int size) {
        throw new UnsupportedOperationException();
    }
}
