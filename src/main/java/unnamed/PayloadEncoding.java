/*
 * Names a payload encoding with a single string.
 */
package unnamed;

public class PayloadEncoding {
    public final String value;

    public PayloadEncoding(String value) {
        this.value = value;
    }
}
