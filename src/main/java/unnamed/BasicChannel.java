package unnamed;

public class BasicChannel {
    public Object codec;

    public void send(Object message, ReplyBridge reply) {
    }
}
