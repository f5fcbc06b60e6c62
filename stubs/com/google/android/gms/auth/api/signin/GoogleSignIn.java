// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth, which no registry serves;
// GoogleSignInOptions and GoogleSignInAccount are the real ones from play-services-base). There is no Google
// account chooser: the sign-in intent's result names the chosen account in AccountManager.KEY_ACCOUNT_NAME
// ("authAccount"), and the account comes back with an id token that the Firebase Auth stand-in accepts.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;

public final class GoogleSignIn {
    static final String EXTRA_OPTIONS = "config";
    private static final String EXTRA_ACCOUNT = "googleSignInAccount";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(EXTRA_ACCOUNT);
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (account == null && email != null && !email.isEmpty()) {
            account = account(email, data.getParcelableExtra(EXTRA_OPTIONS));
        }
        return account != null ? Tasks.forResult(account) : Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }

    private static GoogleSignInAccount account(String email, GoogleSignInOptions options) {
        // The id comes from a hash of the lowercased email, so an address always maps to the same
        // id; Google assigns real account ids itself.
        String id = String.format(Locale.US, "1%020d", email.toLowerCase(Locale.US).hashCode() & 0xffffffffL);
        String name = email.substring(0, email.indexOf('@') > 0 ? email.indexOf('@') : email.length());
        long now = System.currentTimeMillis() / 1000L;
        String idToken = null;
        if (options != null && options.isIdTokenRequested()) {
            try {
                JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("aud", options.getServerClientId())
                        .put("sub", id).put("email", email).put("email_verified", true).put("name", name)
                        .put("iat", now).put("exp", now + 3600);
                // The token is unsigned, with alg none and an empty signature part; Google's real
                // id tokens are signed.
                idToken = jwtPart("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + jwtPart(claims.toString()) + ".";
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        HashSet<Scope> scopes = options != null ? new HashSet<>(options.getScopes()) : new HashSet<>();
        return GoogleSignInAccount.zaa(id, idToken, email, name, name, null, null, now + 3600, id, scopes);
    }

    private static String jwtPart(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
