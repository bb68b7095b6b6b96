package unnamed;

public interface SuspendBlock {
}
