/*
 * Chooses one of two preference migration log lines by kind.
 */
package unnamed;

import com.revenuecat.purchases.common.LogIntent;

public class DeferredMessage {
    public final int kind;

    public DeferredMessage(LogIntent intent, int kind) {
        this.kind = kind;
    }

    public Object text() {
        // Only kind 25 gives the starting message. Every other kind gives the finished one.
        switch (this.kind) {
            case 25:
                return "Migrating preferences from the legacy preferences file";
            default:
                return "Finished migrating preferences from the legacy preferences file";
        }
    }
}
