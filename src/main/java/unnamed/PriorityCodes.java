/*
 * Converts a priority to its integer code.
 */
package unnamed;

public final class PriorityCodes {
    public static int toValue(Priority priority) {
        // Returns the enum ordinal, so DEFAULT gives 0. Reordering the constants would change the
        // codes.
        return priority.ordinal();
    }
}
