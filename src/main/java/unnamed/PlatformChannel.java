package unnamed;

public class PlatformChannel {
    public PlatformChannel(MessengerHost messenger, String name, Object codec, Object queue) {
    }

    public void setHandler(Object handler) {
    }
}
