/*
 * A checked base exception for credential fetch failures.
 */
package unnamed;

public class CredentialFetchException extends Exception {
    public CredentialFetchException(String message) {
        super(message);
    }
}
