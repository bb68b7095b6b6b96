/*
 * A callback with one method for a result and one for a failure.
 */
package unnamed;

public interface Callback {
    void onResult(Object result);

    void onFailure(Object failure);
}
