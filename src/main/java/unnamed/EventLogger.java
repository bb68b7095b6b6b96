/*
 * Records a diagnostics entry name along with a map of values.
 */
package unnamed;

import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntryName;

import java.util.Map;

public interface EventLogger {
    void track(DiagnosticsEntryName name, Map values);
}
