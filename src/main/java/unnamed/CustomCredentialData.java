/*
 * Credential data with a custom type; it adds nothing to CredentialData.
 */
package unnamed;

import android.os.Bundle;

public class CustomCredentialData extends CredentialData {
    public CustomCredentialData(String type, Bundle data) {
        super(type, data);
    }
}
