/*
 * A Supplier that loads the default shared preferences for its context.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class ContextTask implements Supplier {
    public final Context context;

    /** Kind 3, the only one used, loads the app's default preferences. */
    public ContextTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object get() {
        // Each call looks the preferences up again. Nothing is cached in this class.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
