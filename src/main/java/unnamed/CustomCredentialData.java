package unnamed;

public class CustomCredentialData extends CredentialData {
}
