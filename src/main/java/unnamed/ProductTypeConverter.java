package unnamed;

public final class ProductTypeConverter {
    public static Object toProductType(String type) {
        throw new UnsupportedOperationException();
    }
}
