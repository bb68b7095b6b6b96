/*
 * Holds an event's encoded bytes together with their encoding.
 */
package unnamed;

public class EventPayload {
    public final PayloadEncoding encoding;
    /**
     * The array is kept as given, so changes the caller makes later still show through.
     */
    public final byte[] bytes;

    public EventPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
