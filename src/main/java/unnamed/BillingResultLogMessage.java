/*
 * Builds the log text for a purchase reply that was ignored, from the billing result it keeps.
 */
package unnamed;

import com.revenuecat.purchases.common.LogIntent;

public class BillingResultLogMessage {
    public final BillingResult result;

    public BillingResultLogMessage(LogIntent intent, BillingResult result, int kind) {
        this.result = result;
    }

    public Object invoke() {
        // For example, code 7 and message "x" give "...billing response code 7: x".
        return "Ignored a later purchase reply with billing response code " + result.responseCode + ": " + result.debugMessage;
    }
}
