/*
 * Sends one message over a named messenger channel, using a codec to turn the outgoing value into
 * bytes and the binary answer back into a value.
 */
package unnamed;

public class BasicChannel {
    public MessengerHost messenger;
    public String name;
    public ChannelCodec codec;

    public BasicChannel(MessengerHost messenger, String name, ChannelCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ReplyBridge reply) {
        // The encode step runs before sending, and the decode step runs only when the answer
        // arrives, so ReplyBridge.reply always receives the decoded object.
        messenger.send(name, codec.encode(message), answer -> reply.reply(codec.decode(answer)));
    }
}
