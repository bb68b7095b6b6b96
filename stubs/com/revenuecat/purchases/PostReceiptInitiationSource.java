// Stand-in for the purchases SDK's record of what started a receipt post.
package com.revenuecat.purchases;

/**
 * The SDK enum has more sources than PURCHASE, such as RESTORE.
 */
public enum PostReceiptInitiationSource {
    PURCHASE
}
