/*
 * An immutable key-value pair with a String key.
 */
package unnamed;

public class Pair {
    public final String key;
    public final Object value;

    public Pair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
