/*
 * Converts values to bytes and back for channel messages.
 */
package unnamed;

public interface ChannelCodec {
    byte[] encode(Object value);

    Object decode(byte[] message);
}
