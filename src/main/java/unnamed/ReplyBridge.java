package unnamed;

public class ReplyBridge {
    public ReplyBridge(int kind, Object target) {
    }
}
