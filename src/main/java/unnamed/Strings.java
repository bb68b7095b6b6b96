/*
 * Starts a StringBuilder that already holds the given text.
 */
package unnamed;

public final class Strings {
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
