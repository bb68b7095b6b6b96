/*
 * Callback that receives a whole list of results in one call.
 */
package unnamed;

import java.util.List;

public interface Query {
    void onResults(List results);
}
