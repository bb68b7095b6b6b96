/*
 * Callback that takes a billing result and the list of purchases that came with it.
 */
package unnamed;

import java.util.List;

public interface PurchaseTaskListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
