/*
 * Builds a StoreTransaction from a billing Purchase; it passes on the purchase's own product list
 * object and its token, and attaches the given type.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

public final class StoreTransactionMapper {
    /** The last four arguments are options the callers leave null. */
    public static StoreTransaction toStoreTransaction(Purchase purchase, ProductTypeConverter type, Object a, Object b, Object c, Object d) {
        return new StoreTransaction(purchase.products, purchase.purchaseToken, type);
    }
}
