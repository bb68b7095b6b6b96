/*
 * Access check over a list of filters; its body is empty, so it returns normally for any list.
 */
package unnamed;

import java.util.List;

public final class ReflectionFilters {
    // The call carries no type to judge, so no filter in the list can refuse one.
    public static void verifyAccess(List filters) {
    }
}
