/*
 * Holds one query's context object and the two handlers its result is routed to.
 */
package unnamed;

/** first is the PurchaseTrack; PurchaseResults.deliver calls one of the two handlers. */
public class PurchaseState {
    public Object first;
    public ResultHandler onSuccess;
    public ResultHandler onError;
}
