/*
 * Holds a credential type string and its data Bundle.
 */
package unnamed;

import android.os.Bundle;

public class CredentialData {
    public String type;
    public Bundle data;

    public CredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
