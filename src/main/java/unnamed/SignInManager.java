/*
 * Holds a CredentialClient in one public, mutable field.
 */
package unnamed;

public class SignInManager {
    public CredentialClient client;
}
