/*
 * Applies a query to one value and returns the result.
 */
package unnamed;

public interface Function1Adapter {
    Object applyQuery(Object value);
}
