/*
 * A fetch failure for when no credential is available.
 */
package unnamed;

public class MissingCredentialException extends CredentialFetchException {
    public MissingCredentialException(String message) {
        super(message);
    }
}
