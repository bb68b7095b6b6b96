package unnamed;

public class E2eeUnavailableException extends CredentialCreateException {
}
