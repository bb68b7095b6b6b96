/*
 * Routes one products query answer to a handler chosen at construction. Both constructors keep the
 * purchase entry. Whichever one is called decides whether the success or the error handler later
 * receives that entry along with what the store returns. accept then simply forwards the answer,
 * so the same object never calls both handlers.
 */
package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;

/** One answer of a products query: the store calls accept with what it says. */
public class ProductsCallback {
    public final PurchaseEntry entry;
    public final ResultHandler target;

    /** The answer callback: accept hands the entry and the products to onSuccess. */
    public ProductsCallback(PurchaseEntry entry, MixedHandler handler, boolean isRestore, String appUserId, PostReceiptInitiationSource source, boolean finishTransactions, ResultHandler onSuccess, ResultHandler onError) {
        this.entry = entry;
        this.target = onSuccess;
    }

    /** The error callback: accept hands the entry and the error to onError. */
    public ProductsCallback(MixedHandler handler, PurchaseEntry entry, boolean isRestore, String appUserId, PostReceiptInitiationSource source, boolean finishTransactions, ResultHandler onSuccess, ResultHandler onError) {
        this.entry = entry;
        this.target = onError;
    }

    public void accept(Object answer) {
        // The answer is passed through as given, whether it holds products or an error.
        target.handle(entry, answer);
    }
}
