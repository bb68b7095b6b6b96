package unnamed;

public class AesKeyParameters {
    public AesKeyParameters(Integer keySize, AesVariant variant) {
    }
}
