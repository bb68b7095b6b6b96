/*
 * Dispatches an incoming binary channel message according to the kind and target it was given.
 */
package unnamed;

import java.util.function.BiConsumer;

public class CaseHandler implements BiConsumer<byte[], BinaryReplySink> {
    public int kind;
    public Object target;

    public CaseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 16: a call arriving on the target's channel is decoded with the channel's codec and
    // handed, with its reply, to the handler the target holds in second.
    public void accept(byte[] message, BinaryReplySink reply) {
        // target must be a MixedHandler whose first field is a PlatformChannel and whose second is
        // a BiConsumer, or the casts throw ClassCastException.
        MixedHandler owner = (MixedHandler) target;
        ((BiConsumer) owner.second).accept(((PlatformChannel) owner.first).codec.decode(message), reply);
    }
}
