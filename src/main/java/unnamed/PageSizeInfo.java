package unnamed;

public class PageSizeInfo {
    public PageSizeInfo(long size, long max) {
    }
}
