/*
 * Builds a log line naming one purchase's products and its token; of the constructor's arguments,
 * only the purchase is kept.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.common.LogIntent;

public class PurchaseLogMessage {
    public final Purchase purchase;

    public PurchaseLogMessage(LogIntent intent, Purchase purchase, int kind) {
        this.purchase = purchase;
    }

    public Object invoke() {
        return "Found a purchase of " + purchase.products + " with token " + purchase.purchaseToken;
    }
}
