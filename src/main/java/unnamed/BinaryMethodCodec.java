package unnamed;

public class BinaryMethodCodec {
    public static final BinaryMethodCodec shared = new BinaryMethodCodec();
}
