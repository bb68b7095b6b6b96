/*
 * Size limits for the event store: total storage in bytes, and the largest payload that is kept
 * inline rather than split into chunks.
 */
package unnamed;

public class StoreLimits {
    /**
     * That is 10,485,760 bytes in total and 81,920 bytes inline.
     */
    public static final StoreLimits DEFAULT = new StoreLimits(10 * 1024 * 1024, 80 * 1024);
    public final long maxStorageBytes;
    public final int maxInlinePayload;

    public StoreLimits(long maxStorageBytes, int maxInlinePayload) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlinePayload = maxInlinePayload;
    }
}
