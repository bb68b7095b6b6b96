package unnamed;

import com.revenuecat.purchases.common.LogIntent;

public class DeferredText {
    public DeferredText(int kind, LogIntent intent, String key, Object value) {
    }

    public Object text() {
        throw new UnsupportedOperationException();
    }
}
