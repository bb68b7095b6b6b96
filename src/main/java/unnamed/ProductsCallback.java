package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;

public class ProductsCallback {
    public ProductsCallback(PurchaseEntry entry, MixedHandler handler, boolean isRestore, String appUserId, PostReceiptInitiationSource source, boolean finishTransactions, ResultHandler onSuccess, ResultHandler onError) {
    }

    public ProductsCallback(MixedHandler handler, PurchaseEntry entry, boolean isRestore, String appUserId, PostReceiptInitiationSource source, boolean finishTransactions, ResultHandler onSuccess, ResultHandler onError) {
    }
}
