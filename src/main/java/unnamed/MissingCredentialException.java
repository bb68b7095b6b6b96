package unnamed;

public class MissingCredentialException extends CredentialFetchException {
}
