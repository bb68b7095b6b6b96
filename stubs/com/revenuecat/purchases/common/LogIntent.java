// Stand-in for the purchases SDK's log intent: what a log line is about.
package com.revenuecat.purchases.common;

/**
 * The SDK's LogIntent has many more constants; this stub keeps four.
 */
public enum LogIntent {
    DEBUG,
    GOOGLE_ERROR,
    RC_PURCHASE_SUCCESS,
    WARNING
}
