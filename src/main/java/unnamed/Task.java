package unnamed;

public class Task implements Runnable {
    public Task(int kind, Object first, Object second, Object third) {
    }

    @Override
    public void run() {
    }
}
