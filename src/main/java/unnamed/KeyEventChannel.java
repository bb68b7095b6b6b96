package unnamed;

public class KeyEventChannel {
    public Object channel;
}
