/*
 * A mutable holder for an AES key size and a variant.
 */
package unnamed;

public class AesKeyParameters {
    /**
     * Boxed, so it can be null.
     */
    public Integer keySize;
    public AesVariant variant;

    public AesKeyParameters(Integer keySize, AesVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
