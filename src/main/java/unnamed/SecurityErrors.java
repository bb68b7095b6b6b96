package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    public static void raise(String message) {
        throw new UnsupportedOperationException();
    }

    public static void raiseFor(String message, Object value) throws GeneralSecurityException {
        throw new GeneralSecurityException();
    }
}
