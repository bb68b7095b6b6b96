package unnamed;

public final class CommonOps {
    public static void multiply(long[] out, long[] a, long[] b) {
    }

    public static void resume(SignInContinuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
