/*
 * Converts the billing library's product type names into an enum.
 */
package unnamed;

/** The product types of a store transaction; toProductType reads the billing library's name. */
public enum ProductTypeConverter {
    SUBS, INAPP, UNKNOWN;

    public static ProductTypeConverter toProductType(String type) {
        // The match is exact and case-sensitive. Null, "SUBS" or any other string gives UNKNOWN.
        return "subs".equals(type) ? SUBS : "inapp".equals(type) ? INAPP : UNKNOWN;
    }
}
