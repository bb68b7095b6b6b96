/*
 * Runnable that hands a fixed result list to a Query when it runs; of the constructor's arguments,
 * only the query and the results are kept.
 */
package unnamed;

import java.util.List;

public class QueryTask implements Runnable {
    public final Query query;
    public final List results;

    public QueryTask(Host host, Query query, Request request, List results, int kind) {
        this.query = query;
        this.results = results;
    }

    @Override
    public void run() {
        query.onResults(results);
    }
}
