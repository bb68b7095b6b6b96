package unnamed;

public interface ChannelCodec {
    Object encode(Object value);
}
