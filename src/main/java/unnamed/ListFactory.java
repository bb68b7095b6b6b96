/*
 * Creates a new, empty ListBuilder on each call.
 */
package unnamed;

public final class ListFactory {
    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }
}
