package unnamed;

public class PasskeyBridge {
    public Object mainHandler;
}
