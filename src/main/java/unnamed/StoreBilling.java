/*
 * Asks the store for products of one type and id set, reporting through one of two callbacks.
 */
package unnamed;

import java.util.Set;

public interface StoreBilling {
    void queryProducts(String productType, Set productIds, ProductsCallback onReceived, ProductsCallback onError);
}
