/*
 * A fetch failure that reports an interrupted credential request.
 */
package unnamed;

public class CredentialInterruptedException extends CredentialFetchException {
    public CredentialInterruptedException(String message) {
        super(message);
    }
}
