/*
 * Routes the billing result of a purchase query to either the success handler or the error handler
 * held in a PurchaseState.
 */
package unnamed;

import java.util.List;

public final class PurchaseResults {
    /** Code 0 is OK. The handlers get the billing result first; extra and mask are unused. */
    public static void deliver(PurchaseState state, BillingResult result, List transactions, Object extra, int mask) {
        if (result.responseCode == 0) {
            state.onSuccess.handle(result, transactions);
        } else {
            // Any nonzero code fails; for example, code 7 with message "x" gives "Querying
            // purchases failed with billing response code 7: x", and the transactions are not
            // passed on.
            state.onError.handle(result, new Exception("Querying purchases failed with billing response code "
                    + result.responseCode + ": " + result.debugMessage));
        }
    }
}
