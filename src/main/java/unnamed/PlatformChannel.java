/*
 * Ties a name and a codec to a messenger, and registers the handler for that channel.
 */
package unnamed;

import java.util.function.BiConsumer;

public class PlatformChannel {
    public MessengerHost messenger;
    public String name;
    public ChannelCodec codec;

    public PlatformChannel(MessengerHost messenger, String name, ChannelCodec codec, Object queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(BiConsumer<byte[], BinaryReplySink> handler) {
        // Handlers receive raw bytes and are registered under this channel's name; decoding is
        // left to the handler, such as CaseHandler.
        messenger.setHandler(name, handler);
    }
}
