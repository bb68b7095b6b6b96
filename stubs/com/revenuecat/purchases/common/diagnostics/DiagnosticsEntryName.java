// Stand-in for the purchases SDK's diagnostics entry names.
package com.revenuecat.purchases.common.diagnostics;

/**
 * The SDK's enum has many more entry names; this stub keeps one.
 */
public enum DiagnosticsEntryName {
    GOOGLE_QUERY_PURCHASE_HISTORY_REQUEST
}
