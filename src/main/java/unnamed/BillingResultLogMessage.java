package unnamed;

import com.revenuecat.purchases.common.LogIntent;

public class BillingResultLogMessage {
    public BillingResultLogMessage(LogIntent intent, BillingResult result, int kind) {
    }

    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
