package unnamed;

public class Job {
    public void cancel() {
    }
}
