/*
 * Holds seven string fields of a Google account, fixed at construction.
 */
package unnamed;

public class GoogleAccount {
    public final String idToken, displayName, familyName, givenName, phoneNumber, id, pictureUrl;

    /**
     * All seven parameters are Strings in field order. Swapped arguments still compile, so check
     * the order at every call site.
     */
    public GoogleAccount(String idToken, String displayName, String familyName, String givenName, String phoneNumber, String id, String pictureUrl) {
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.phoneNumber = phoneNumber;
        this.id = id;
        this.pictureUrl = pictureUrl;
    }
}
