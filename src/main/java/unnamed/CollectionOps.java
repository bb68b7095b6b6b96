package unnamed;

import java.util.List;
import java.util.Set;

public final class CollectionOps {
    public static Set toSet(List list) {
        throw new UnsupportedOperationException();
    }
}
