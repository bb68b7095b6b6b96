package com.revenuecat.purchases.common.diagnostics;

/** Stand-in for the purchases SDK's diagnostics entry names. */
public enum DiagnosticsEntryName {
    GOOGLE_QUERY_PURCHASE_HISTORY_REQUEST
}
