/*
 * A creation failure for when E2EE is unavailable.
 */
package unnamed;

public class E2eeUnavailableException extends CredentialCreateException {
    public E2eeUnavailableException(String message) {
        super(message);
    }
}
