package unnamed;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.common.LogIntent;

public class PurchaseLogMessage {
    public PurchaseLogMessage(LogIntent intent, Purchase purchase, int kind) {
    }

    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
