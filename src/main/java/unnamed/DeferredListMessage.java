/*
 * Builds the log line that lists the preference keys to migrate.
 */
package unnamed;

import com.revenuecat.purchases.common.LogIntent;

import java.util.List;

public class DeferredListMessage {
    public final List items;

    public DeferredListMessage(LogIntent intent, int kind, List items) {
        this.items = items;
    }

    public Object text() {
        // The list is formatted through its own toString, such as "[a, b]".
        return "Preference keys to migrate: " + items;
    }
}
