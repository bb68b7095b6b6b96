package unnamed;

import java.util.List;

public class QueryTask implements Runnable {
    public QueryTask(Host host, Query query, Request request, List results, int kind) {
    }

    @Override
    public void run() {
    }
}
