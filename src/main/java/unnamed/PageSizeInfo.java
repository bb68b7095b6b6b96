/*
 * Holds a size and a maximum, both as longs.
 */
package unnamed;

public class PageSizeInfo {
    public final long size;
    public final long max;

    public PageSizeInfo(long size, long max) {
        this.size = size;
        this.max = max;
    }
}
