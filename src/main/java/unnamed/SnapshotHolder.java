/*
 * Wraps the PageSizeInfo that a StoreSnapshot reports; its size and max fields are read back.
 */
package unnamed;

public class SnapshotHolder {
    public final PageSizeInfo info;

    public SnapshotHolder(PageSizeInfo info) {
        this.info = info;
    }
}
