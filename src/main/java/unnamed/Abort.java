/*
 * Provides one helper that always throws an IllegalStateException with no message.
 */
package unnamed;

public final class Abort {
    public static void raise() {
        throw new IllegalStateException();
    }
}
