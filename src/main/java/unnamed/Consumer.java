/*
 * A receiver that takes a payload with a target and request options.
 */
package unnamed;

public interface Consumer {
    void deliver(Object payload, EventTarget target, RequestOptions options);
}
