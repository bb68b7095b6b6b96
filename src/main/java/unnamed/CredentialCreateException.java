/*
 * A checked exception for a failed credential creation.
 */
package unnamed;

public class CredentialCreateException extends Exception {
    public CredentialCreateException(String message) {
        super(message);
    }
}
