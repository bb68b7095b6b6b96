package unnamed;

public class HostOperation implements Runnable {
    public HostOperation(Host host, Request request, Runnable runnable) {
    }

    @Override
    public void run() {
    }
}
