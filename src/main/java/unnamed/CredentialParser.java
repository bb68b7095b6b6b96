package unnamed;

import android.os.Bundle;

public final class CredentialParser {
    public static GoogleIdCredential parse(Bundle data) {
        throw new UnsupportedOperationException();
    }
}
