/*
 * Immutable sign-in result that carries a GoogleAccount.
 */
package unnamed;

public class SignInSuccess {
    public final GoogleAccount account;

    public SignInSuccess(GoogleAccount account) {
        this.account = account;
    }
}
