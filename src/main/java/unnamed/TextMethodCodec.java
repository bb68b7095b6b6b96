package unnamed;

public class TextMethodCodec {
    public static final TextMethodCodec shared = new TextMethodCodec();
}
