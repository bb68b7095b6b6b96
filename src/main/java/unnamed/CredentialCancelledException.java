/*
 * A fetch failure that reports a cancelled credential request.
 */
package unnamed;

public class CredentialCancelledException extends CredentialFetchException {
    public CredentialCancelledException(String message) {
        super(message);
    }
}
