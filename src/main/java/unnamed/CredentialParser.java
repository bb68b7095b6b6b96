/*
 * Reads a Google ID credential out of a credential Bundle, field by field under fixed keys.
 */
package unnamed;

import android.os.Bundle;

public final class CredentialParser {
    public static final String ID_TOKEN = "id_token";
    public static final String DISPLAY_NAME = "display_name";
    public static final String FAMILY_NAME = "family_name";
    public static final String GIVEN_NAME = "given_name";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String ID = "id";
    // A Uri (Parcelable); absent when the account has no picture.
    public static final String PROFILE_PICTURE_URI = "profile_picture_uri";

    /**
     * Bundle.getString returns null for a missing key, so absent fields end up null rather than
     * failing. The result is filled whatever the Bundle holds, and nothing is validated here.
     */
    public static GoogleIdCredential parse(Bundle data) {
        GoogleIdCredential credential = new GoogleIdCredential();
        credential.idToken = data.getString(ID_TOKEN);
        credential.displayName = data.getString(DISPLAY_NAME);
        credential.familyName = data.getString(FAMILY_NAME);
        credential.givenName = data.getString(GIVEN_NAME);
        credential.phoneNumber = data.getString(PHONE_NUMBER);
        credential.id = data.getString(ID);
        // Returns null when the key is absent. A value that is not a Uri would fail when stored in
        // the Uri field.
        credential.profilePictureUri = data.getParcelable(PROFILE_PICTURE_URI);
        return credential;
    }
}
