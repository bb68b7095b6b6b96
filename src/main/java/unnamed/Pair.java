package unnamed;

public class Pair {
    public Pair(String key, Object value) {
    }
}
