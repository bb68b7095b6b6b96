package unnamed;

import com.android.billingclient.api.Purchase;

public final class StoreTransactionMapper {
    public static Object toStoreTransaction(Purchase purchase, Object productType, Object a, Object b, Object c, Object d) {
        throw new UnsupportedOperationException();
    }
}
