/*
 * Wraps a BasicChannel on the given messenger and channel name, using the shared text codec.
 */
package unnamed;

// Key events travel as JSON, which ReplyBridge kind 6 reads back.
public class KeyEventChannel {
    public BasicChannel channel;

    public KeyEventChannel(MessengerHost messenger, String name) {
        this.channel = new BasicChannel(messenger, name, TextMethodCodec.shared);
    }
}
