package unnamed;

public class CredentialCancelledException extends CredentialFetchException {
}
