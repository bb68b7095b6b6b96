// Stand-in for the billing library's purchase: only the data the project reads.
package com.android.billingclient.api;

/**
 * The library's Purchase is built from purchase JSON and a signature; this stub has public fields.
 */
public class Purchase {
    public String purchaseToken;
    public java.util.List<String> products;
}
