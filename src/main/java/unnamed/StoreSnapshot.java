package unnamed;

import java.util.List;

public class StoreSnapshot {
    public StoreSnapshot(UploadState uploadState, List droppedEvents, SnapshotHolder holder, String dbName) {
    }
}
