package unnamed;

public class TransportContext {
    public String backendName;
    public Priority priority;
    public byte[] extras;
}
