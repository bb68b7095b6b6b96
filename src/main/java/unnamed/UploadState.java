/*
 * Immutable pair of timestamps; snapshots set start to the creation time and end to the time of
 * reading.
 */
package unnamed;

public class UploadState {
    public final long start;
    public final long end;

    public UploadState(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
