package unnamed;

public final class Launcher {
    public static Job launch(Scope scope, Object start, ContextHolder holder, SuspendWork work, int mask) {
        throw new UnsupportedOperationException();
    }
}
