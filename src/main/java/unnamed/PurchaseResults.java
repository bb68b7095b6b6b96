package unnamed;

import java.util.List;

public final class PurchaseResults {
    public static void deliver(PurchaseState state, BillingResult result, List transactions, Object extra, int mask) {
    }
}
