package unnamed;

public class UploadState {
    public UploadState(long start, long end) {
    }
}
