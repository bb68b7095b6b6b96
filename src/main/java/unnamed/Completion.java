/*
 * Holds one integer completion code.
 */
package unnamed;

public class Completion {
    public final int code;

    public Completion(int code) {
        this.code = code;
    }
}
