/*
 * Holds a handler and the request that is currently in progress.
 */
package unnamed;

import android.os.Handler;

public class Host {
    public Handler handler;
    public Request current;
}
