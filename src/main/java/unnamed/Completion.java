package unnamed;

public class Completion {
    public Completion(int code) {
    }
}
