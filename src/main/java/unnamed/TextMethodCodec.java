/*
 * Stateless codec with one shared instance; the key-channel tests decode the messages they capture
 * with it.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// Values as JSON text in UTF-8: maps become objects, lists arrays; decoding gives the org.json form.
public class TextMethodCodec implements ChannelCodec {
    public static final TextMethodCodec shared = new TextMethodCodec();

    public byte[] encode(Object value) {
        // A one-element array writes any value, a bare string too; its brackets are cut off.
        String text = new JSONArray().put(JSONObject.wrap(value)).toString();
        // For example, Map.of("k", 1) is written as [{"k":1}] and cut to {"k":1}, while the string
        // a becomes "a" with its quotes.
        return text.substring(1, text.length() - 1).getBytes(StandardCharsets.UTF_8);
    }

    public Object decode(byte[] message) {
        try {
            // nextValue reads the first value only: an object gives a JSONObject, an array gives a
            // JSONArray, and a number or boolean gives the boxed value.
            return new JSONTokener(new String(message, StandardCharsets.UTF_8)).nextValue();
        } catch (JSONException e) {
            // Malformed text is reported as an IllegalArgumentException that wraps the parse
            // error.
            throw new IllegalArgumentException(e);
        }
    }
}
