/*
 * Immutable purchase record made of its product ids, its purchase token and a product type
 * converter, all set once.
 */
package unnamed;

import java.util.List;

public class StoreTransaction {
    public final List<String> productIds;
    public final String purchaseToken;
    public final ProductTypeConverter type;

    public StoreTransaction(List<String> productIds, String purchaseToken, ProductTypeConverter type) {
        this.productIds = productIds;
        this.purchaseToken = purchaseToken;
        this.type = type;
    }
}
