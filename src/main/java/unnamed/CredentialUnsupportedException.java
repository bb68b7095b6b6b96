/*
 * A fetch failure for an unsupported credential request.
 */
package unnamed;

public class CredentialUnsupportedException extends CredentialFetchException {
    public CredentialUnsupportedException(String message) {
        super(message);
    }
}
