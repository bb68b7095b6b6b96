package unnamed;

public class StoreLimits {
    public static final StoreLimits DEFAULT = new StoreLimits();
    public long maxStorageBytes;
    public int maxInlinePayload;
}
