package unnamed;

import android.content.Context;

public class ContextTask implements Supplier {
    public ContextTask(Context context, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
