/*
 * Wraps the credential data that a request returns.
 */
package unnamed;

public class CredentialResponse {
    public CredentialData credential;

    public CredentialResponse(CredentialData credential) {
        this.credential = credential;
    }
}
