/*
 * Builds the fixed log line that reports that no purchases were found.
 */
package unnamed;

import com.revenuecat.purchases.common.LogIntent;

public class IntentLogMessage {
    public IntentLogMessage(LogIntent intent, int kind) {
    }

    public Object invoke() {
        return "No purchases found";
    }
}
