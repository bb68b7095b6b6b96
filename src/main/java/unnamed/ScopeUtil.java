/*
 * Returns the given scope itself, without a copy or a wrapper.
 */
package unnamed;

public final class ScopeUtil {
    public static Scope toCoroutineScope(Scope scope) {
        return scope;
    }
}
