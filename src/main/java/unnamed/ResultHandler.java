/*
 * Two-argument handler; PurchaseResults passes it the billing result, then either the transactions
 * or an exception.
 */
package unnamed;

/** The caller's handler of an answer: subject is what was asked about, value what came back. */
public interface ResultHandler {
    void handle(Object subject, Object value);
}
