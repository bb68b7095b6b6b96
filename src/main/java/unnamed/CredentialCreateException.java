package unnamed;

public class CredentialCreateException extends Exception {
}
