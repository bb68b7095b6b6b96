/*
 * Builds the log line for a preference skipped because its value type is unsupported.
 */
package unnamed;

import com.revenuecat.purchases.common.LogIntent;

public class DeferredText {
    public final String key;
    public final Object value;

    public DeferredText(int kind, LogIntent intent, String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object text() {
        // The key and value are formatted through string concatenation, so a null prints as
        // "null".
        return "Skipped preference " + key + ": its value " + value + " has an unsupported type";
    }
}
