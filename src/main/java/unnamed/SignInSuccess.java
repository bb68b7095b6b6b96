package unnamed;

public class SignInSuccess {
    public SignInSuccess(GoogleAccount account) {
    }
}
