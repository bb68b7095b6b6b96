/*
 * Throwing helpers: raise throws an unchecked IllegalStateException, and raiseFor throws a checked
 * GeneralSecurityException whose message is the text followed by the value.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseFor(String message, Object value) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + value);
    }
}
