package unnamed;

public class CredentialData {
    public Object type;
    public Object data;
}
