package unnamed;

public interface BinaryReplySink {
    void reply(Object message);
}
