package unnamed;

public class TaskContext {
    public Subscriber subscriber;
}
