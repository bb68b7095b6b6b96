/*
 * A callback that receives a binary reply.
 */
package unnamed;

public interface BinaryReplySink {
    void reply(byte[] message);
}
