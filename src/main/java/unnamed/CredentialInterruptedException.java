package unnamed;

public class CredentialInterruptedException extends CredentialFetchException {
}
