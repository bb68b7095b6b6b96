package unnamed;

public class PlatformViewsHandler {
    public PlatformViewsHandler(int kind, Object target) {
    }
}
