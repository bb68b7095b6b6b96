package unnamed;

public final class ListSnapshots {
    public static Object copyOf(ItemGroup group) {
        throw new UnsupportedOperationException();
    }
}
