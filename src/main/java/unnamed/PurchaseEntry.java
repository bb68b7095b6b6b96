/*
 * Pairs a product type string with a raw list of product ids.
 */
package unnamed;

import java.util.List;

public class PurchaseEntry {
    public String productType;
    public List productIds;
}
