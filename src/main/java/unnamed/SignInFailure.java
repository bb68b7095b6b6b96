/*
 * Immutable sign-in failure made of an error code, a message and an untyped cause, all set once in
 * the constructor.
 */
package unnamed;

public class SignInFailure {
    public final SignInErrorCode code;
    public final String message;
    public final Object cause;

    public SignInFailure(SignInErrorCode code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
