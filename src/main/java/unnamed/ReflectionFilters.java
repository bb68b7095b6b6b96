package unnamed;

import java.util.List;

public final class ReflectionFilters {
    public static void verifyAccess(List filters) {
    }
}
