/*
 * A fetch failure for a credential provider configuration problem.
 */
package unnamed;

public class CredentialProviderConfigException extends CredentialFetchException {
    public CredentialProviderConfigException(String message) {
        super(message);
    }
}
