package unnamed;

public class CredentialResponse {
    public CredentialData credential;
}
