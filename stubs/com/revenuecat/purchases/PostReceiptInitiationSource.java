package com.revenuecat.purchases;

/** Stand-in for the purchases SDK's record of what started a receipt post. */
public enum PostReceiptInitiationSource {
    PURCHASE
}
