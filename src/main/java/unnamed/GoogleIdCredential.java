/*
 * Holds the fields of a Google ID credential, which CredentialParser.parse fills in.
 */
package unnamed;

import android.net.Uri;

public class GoogleIdCredential {
    public Uri profilePictureUri;
    public String idToken;
    public String displayName;
    public String familyName;
    public String givenName;
    public String phoneNumber;
    public String id;
}
