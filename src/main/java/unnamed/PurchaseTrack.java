/*
 * Pairs a product type string with an event logger.
 */
package unnamed;

public class PurchaseTrack {
    public String productType;
    public EventLogger eventLogger;
}
