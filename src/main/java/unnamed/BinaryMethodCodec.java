/*
 * Turns a small value tree into bytes and back, for use as a channel codec. write emits a tag byte
 * and then the value's data, recursing into map entries. read reverses this, and decode wraps
 * read. Both directions turn IOException into UncheckedIOException. For example, true encodes as
 * bytes 1 1, and the Integer 5 as 2 0 0 0 5.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

// Each value is a tag byte then its data: 0 null, 1 boolean, 2 int, 3 UTF string,
// 4 map (entry count, then key and value of each entry).
public class BinaryMethodCodec implements ChannelCodec {
    /**
     * Holds no state, so one instance can serve every channel.
     */
    public static final BinaryMethodCodec shared = new BinaryMethodCodec();

    public byte[] encode(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Input that ends mid-value surfaces as an EOFException wrapped in UncheckedIOException.
     */
    public Object decode(byte[] message) {
        try {
            return read(new DataInputStream(new ByteArrayInputStream(message)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only null, Boolean, Integer, String and Map, nested the same way, can be written. Any other
     * type, such as a Long, reaches the Map cast and throws ClassCastException.
     */
    void write(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof Boolean) {
            out.writeByte(1);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            out.writeByte(2);
            out.writeInt((Integer) value);
        } else if (value instanceof String) {
            out.writeByte(3);
            // writeUTF writes a two-byte length and fails on strings longer than 65535 encoded
            // bytes.
            out.writeUTF((String) value);
        } else {
            Map<?, ?> map = (Map<?, ?>) value;
            out.writeByte(4);
            out.writeInt(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        }
    }

    Object read(DataInputStream in) throws IOException {
        // Tag 0, or any tag it does not know, returns null without reading further bytes.
        switch (in.readByte()) {
        case 1:
            return in.readBoolean();
        case 2:
            return in.readInt();
        case 3:
            return in.readUTF();
        case 4:
            HashMap<Object, Object> map = new HashMap<>();
            for (int n = in.readInt(); n > 0; n--) {
                // Java evaluates arguments left to right, so the key is read before its value.
                // Decoded maps are HashMaps, so entry order is not kept.
                map.put(read(in), read(in));
            }
            return map;
        default:
            return null;
        }
    }
}
