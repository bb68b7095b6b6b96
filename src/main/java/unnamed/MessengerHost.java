/*
 * Sends binary messages on named channels and registers a handler for each channel.
 */
package unnamed;

import java.util.function.BiConsumer;

public interface MessengerHost {
    void send(String channel, byte[] message, BinaryReplySink reply);

    void setHandler(String channel, BiConsumer<byte[], BinaryReplySink> handler);
}
