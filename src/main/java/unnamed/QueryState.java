/*
 * Mutable counterpart of StoreSnapshot's fields; the dropped-event list starts empty, not null.
 */
package unnamed;

import java.util.ArrayList;

public class QueryState {
    public ArrayList droppedEvents = new ArrayList();
    public UploadState uploadState;
    public SnapshotHolder snapshotHolder;
    public String dbName;
}
