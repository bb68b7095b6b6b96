package unnamed;

public class CredentialFetchException extends Exception {
}
