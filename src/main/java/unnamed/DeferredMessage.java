package unnamed;

import com.revenuecat.purchases.common.LogIntent;

public class DeferredMessage {
    public DeferredMessage(LogIntent intent, int kind) {
    }

    public Object text() {
        throw new UnsupportedOperationException();
    }
}
