/*
 * Callback that takes one untyped value.
 */
package unnamed;

public interface ResultCallback {
    void accept(Object value);
}
