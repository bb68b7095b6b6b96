/*
 * Holds an Android Context together with a service dependency.
 */
package unnamed;

import android.content.Context;

public class ContextService {
    public Context context;
    public ServiceDependency dependency;

    public ContextService(Context context, ServiceDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
