package unnamed;

public class SignInFailure {
    public SignInFailure(SignInErrorCode code, String message, Object cause) {
    }
}
