/*
 * Checks sign-in and passkey handlers. signIn resumes a continuation with a SignInSuccess built
 * from an ID-token bundle, or with a SignInFailure whose code comes from the credential type or
 * the exception class. passkey answers a pending reply, but only through the main looper, so
 * nothing arrives before the looper is idled.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    // The type string the first commit accepts.
    static final String ID_TOKEN_TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    /**
     * Every continuation result and reply argument is appended here in order.
     */
    final List<Object> got = new ArrayList<>();
    final MixedHandler signIn = new MixedHandler((SignInContinuation) got::add, 13, new SignInManager());
    final MixedHandler passkey = new MixedHandler(new PasskeyBridge(), 0, new PendingReply() {
        public void success(String json) { got.add(json); }
        public void error(String reason, Throwable error) { got.add(reason); got.add(error); }
    });

    /**
     * The profile picture is optional, so a null picture leaves that key out.
     */
    Bundle bundle(Uri picture) {
        Bundle b = new Bundle();
        b.putString(CredentialParser.ID_TOKEN, "tok");
        b.putString(CredentialParser.DISPLAY_NAME, "Ann Lee");
        b.putString(CredentialParser.FAMILY_NAME, "Lee");
        b.putString(CredentialParser.GIVEN_NAME, "Ann");
        b.putString(CredentialParser.PHONE_NUMBER, "+100");
        b.putString(CredentialParser.ID, "ann@x.org");
        if (picture != null) b.putParcelable(CredentialParser.PROFILE_PICTURE_URI, picture);
        return b;
    }

    @Test
    public void idTokenCredentialResumesWithAccount() {
        signIn.onResult(new CredentialResponse(new CustomCredentialData(ID_TOKEN_TYPE, bundle(Uri.parse("https://p/1.png")))));
        signIn.onResult(new CredentialResponse(new CustomCredentialData(ID_TOKEN_TYPE, bundle(null))));
        GoogleAccount a = ((SignInSuccess) got.get(0)).account;
        // Every bundle field maps one-to-one onto the account, including the picture as a string.
        assertEquals("tok|Ann Lee|Lee|Ann|+100|ann@x.org|https://p/1.png", String.join("|", a.idToken, a.displayName, a.familyName, a.givenName, a.phoneNumber, a.id, a.pictureUrl));
        // A missing picture gives a null pictureUrl rather than a failure.
        assertNull(((SignInSuccess) got.get(1)).account.pictureUrl);
    }

    @Test
    public void otherCredentialResumesWithUnexpectedType() {
        // A plain CredentialData is rejected even with the right type string; only
        // CustomCredentialData is accepted.
        CredentialData plain = new CredentialData(ID_TOKEN_TYPE, bundle(null));
        signIn.onResult(new CredentialResponse(plain));
        signIn.onResult(new CredentialResponse(new CustomCredentialData("other", bundle(null))));
        for (Object r : got) assertEquals(SignInErrorCode.UNEXPECTED_CREDENTIAL_TYPE, ((SignInFailure) r).code);
        // The message appends the credential's own toString.
        assertEquals("Unexpected credential type: " + plain, ((SignInFailure) got.get(0)).message);
    }

    @Test
    public void fetchFailuresResumeWithTheirCodes() {
        signIn.onFailure(new CredentialCancelledException("m0"));
        signIn.onFailure(new CredentialInterruptedException("m1"));
        signIn.onFailure(new CredentialProviderConfigException("m2"));
        signIn.onFailure(new CredentialUnsupportedException("m3"));
        signIn.onFailure(new MissingCredentialException("m4"));
        // Each exception class maps to its own code, and the exception message is passed through
        // unchanged.
        SignInErrorCode[] codes = {SignInErrorCode.CANCELED, SignInErrorCode.INTERRUPTED, SignInErrorCode.PROVIDER_CONFIGURATION_ISSUE, SignInErrorCode.UNSUPPORTED, SignInErrorCode.NO_CREDENTIAL};
        for (int i = 0; i < 5; i++) {
            assertEquals(codes[i], ((SignInFailure) got.get(i)).code);
            assertEquals("m" + i, ((SignInFailure) got.get(i)).message);
        }
    }

    @Test
    public void otherFetchFailureIsUnknown() {
        // Any other fetch exception falls back to UNKNOWN.
        signIn.onFailure(new CredentialFetchException("m"));
        assertEquals(SignInErrorCode.UNKNOWN, ((SignInFailure) got.get(0)).code);
    }

    @Test
    public void createdPasskeyRepliesOnMainLooper() {
        passkey.onResult(new PublicKeyCreateResponse("{\"id\":1}"));
        // A create response of another type replies success with null.
        passkey.onResult(new CreateResponse());
        // Replies are posted to the main looper and arrive only after it is idled.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("{\"id\":1}"), got.subList(0, 1));
        assertNull(got.get(1));
    }

    @Test
    public void failedPasskeyRepliesOnMainLooper() {
        CredentialCreateException e2ee = new E2eeUnavailableException("x"), other = new CredentialCreateException("y");
        passkey.onFailure(e2ee);
        passkey.onFailure(other);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // E2eeUnavailableException replies "e2ee_unavailable"; every other failure replies
        // "create_failed", each with its exception.
        assertEquals(List.of("e2ee_unavailable", e2ee, "create_failed", other), got);
    }
}
