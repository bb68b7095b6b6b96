package com.android.billingclient.api;

/** Stand-in for the billing library's purchase: only the data the project reads. */
public class Purchase {
    public String purchaseToken;
    public java.util.List<String> products;
}
