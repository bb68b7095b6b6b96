package unnamed;

import com.revenuecat.purchases.common.LogIntent;

import java.util.List;

public class DeferredListMessage {
    public DeferredListMessage(LogIntent intent, int kind, List items) {
    }

    public Object text() {
        throw new UnsupportedOperationException();
    }
}
