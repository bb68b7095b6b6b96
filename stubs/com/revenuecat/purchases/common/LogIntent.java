package com.revenuecat.purchases.common;

/** Stand-in for the purchases SDK's log intent: what a log line is about. */
public enum LogIntent {
    DEBUG,
    GOOGLE_ERROR,
    RC_PURCHASE_SUCCESS,
    WARNING
}
