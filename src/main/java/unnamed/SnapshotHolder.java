package unnamed;

public class SnapshotHolder {
    public SnapshotHolder(PageSizeInfo info) {
    }
}
