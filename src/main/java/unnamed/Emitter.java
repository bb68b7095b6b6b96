/*
 * Accepts emitted values one at a time.
 */
package unnamed;

public interface Emitter {
    void emit(Object value);
}
