/*
 * Immutable result of reading the drop table: the upload state, dropped events grouped by key, the
 * page-size holder and the database name. snapshotOfDrops shows start 100, taken at creation, and
 * end 500, taken when the table is read.
 */
package unnamed;

import java.util.List;

public class StoreSnapshot {
    public final UploadState uploadState;
    public final List droppedEvents;
    public final SnapshotHolder holder;
    public final String dbName;

    public StoreSnapshot(UploadState uploadState, List droppedEvents, SnapshotHolder holder, String dbName) {
        this.uploadState = uploadState;
        this.droppedEvents = droppedEvents;
        this.holder = holder;
        this.dbName = dbName;
    }
}
