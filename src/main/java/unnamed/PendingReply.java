package unnamed;

public interface PendingReply {
}
