package unnamed;

public class CredentialUnsupportedException extends CredentialFetchException {
}
