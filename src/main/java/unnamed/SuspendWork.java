package unnamed;

public class SuspendWork {
    public SuspendWork(SuspendBlock block, TaskContext taskContext, Object unused) {
    }
}
