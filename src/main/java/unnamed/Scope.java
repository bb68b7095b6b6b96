package unnamed;

public class Scope {
    public Object get(Object key) {
        throw new UnsupportedOperationException();
    }
}
