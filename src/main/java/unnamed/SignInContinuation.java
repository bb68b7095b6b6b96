/*
 * Callback that takes an untyped sign-in result through resumeWith.
 */
package unnamed;

public interface SignInContinuation {
    void resumeWith(Object result);
}
