package unnamed;

public class GoogleAccount {
    public GoogleAccount(String idToken, String displayName, String familyName, String givenName, String phoneNumber, String id, String pictureUrl) {
    }
}
