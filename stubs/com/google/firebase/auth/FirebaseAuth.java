// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, which no registry serves): the accounts are
// kept in memory by the process. Sign-in by email and password, anonymously, or with a Google id token (as the
// Google Sign-In stand-in issues them) or a Facebook access token. Password-reset emails are recorded, not sent.
// Every Task it returns is already complete; failures carry the FirebaseAuth*Exception that Firebase gives.
package com.google.firebase.auth;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final long RECENT_LOGIN_MILLIS = 5 * 60 * 1000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    private final List<String> passwordResetEmails = new ArrayList<>();
    private FirebaseUser currentUser;
    private String languageCode;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized void useAppLanguage() {
        languageCode = Locale.getDefault().getLanguage();
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) {
            return result(currentUser);
        }
        return signIn(newUser(null, null));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        try {
            checkEmail(email);
            checkPassword(password);
            if (byEmail(email) != null) {
                throw emailInUse();
            }
            FirebaseUser user = newUser(email, null);
            user.password = password;
            user.providers.put(EmailAuthProvider.PROVIDER_ID, email);
            return signIn(user);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            FirebaseUser user = accountFor(credential);
            if (user == null) {
                ProviderAccount account = providerAccount(credential);
                if (account.email != null && byEmail(account.email) != null) {
                    throw new FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                            "An account already exists with the same email address but different sign-in credentials.");
                }
                user = newUser(account.email, account.name);
                user.providers.put(credential.provider, account.uid);
            }
            return signIn(user);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        try {
            checkEmail(email);
            if (byEmail(email) == null) {
                throw userNotFound();
            }
            passwordResetEmails.add(email);
            Log.i(TAG, "Password reset email recorded (not sent) for " + email + ", language " + languageCode);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    // ---- the FirebaseUser calls ----

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        try {
            checkUser(user);
            if (user.providers.containsKey(credential.provider)) {
                throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.");
            }
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                checkEmail(credential.email);
                checkPassword(credential.secret);
                checkEmailFree(credential.email, user);
                user.email = credential.email;
                user.password = credential.secret;
                user.providers.put(credential.provider, credential.email);
            } else {
                ProviderAccount account = providerAccount(credential);
                if (byProvider(credential.provider, account.uid) != null) {
                    throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.");
                }
                if (account.email != null) {
                    checkEmailFree(account.email, user);
                }
                user.providers.put(credential.provider, account.uid);
                user.email = user.email != null ? user.email : account.email;
                user.displayName = user.displayName != null ? user.displayName : account.name;
            }
            user.lastSignInMillis = System.currentTimeMillis();
            return result(user);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        try {
            checkUser(user);
            if (accountFor(credential) != user) {
                throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                        "The supplied credentials do not correspond to the previously signed in user.");
            }
            user.lastSignInMillis = System.currentTimeMillis();
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> updateEmail(FirebaseUser user, String email) {
        try {
            checkUser(user);
            checkRecentLogin(user);
            checkEmail(email);
            checkEmailFree(email, user);
            user.email = email;
            if (user.providers.containsKey(EmailAuthProvider.PROVIDER_ID)) {
                user.providers.put(EmailAuthProvider.PROVIDER_ID, email);
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> updatePassword(FirebaseUser user, String password) {
        try {
            checkUser(user);
            checkRecentLogin(user);
            checkPassword(password);
            user.password = password;
            if (user.email != null) {
                user.providers.put(EmailAuthProvider.PROVIDER_ID, user.email);
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> delete(FirebaseUser user) {
        try {
            checkUser(user);
            checkRecentLogin(user);
            accounts.remove(user.uid);
            user.deleted = true;
            if (currentUser == user) {
                currentUser = null;
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<GetTokenResult> idToken(FirebaseUser user) {
        try {
            checkUser(user);
            long now = System.currentTimeMillis() / 1000L;
            // The issuer ends in a fixed word instead of the Firebase project id, and the token
            // built below is unsigned; Firebase issues signed tokens whose issuer names the
            // project.
            JSONObject claims = new JSONObject()
                    .put("iss", "https://securetoken.google.com/stand-in")
                    .put("sub", user.uid)
                    .put("user_id", user.uid)
                    .put("iat", now)
                    .put("exp", now + 3600);
            if (user.email != null) {
                claims.put("email", user.email);
            }
            return Tasks.forResult(new GetTokenResult(jwtPart("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + jwtPart(claims.toString()) + "."));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the account list ----

    private FirebaseUser newUser(String email, String displayName) {
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        user.email = email;
        user.displayName = displayName;
        accounts.put(user.uid, user);
        return user;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        user.lastSignInMillis = System.currentTimeMillis();
        currentUser = user;
        return result(user);
    }

    private static Task<AuthResult> result(FirebaseUser user) {
        return Tasks.forResult(() -> user);
    }

    /** The account that a credential signs in to (null if none has that provider id); a wrong password fails. */
    private FirebaseUser accountFor(AuthCredential credential) throws FirebaseAuthException {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            checkEmail(credential.email);
            FirebaseUser user = byEmail(credential.email);
            if (user == null) {
                throw userNotFound();
            }
            if (user.password == null || !user.password.equals(credential.secret)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password.");
            }
            return user;
        }
        return byProvider(credential.provider, providerAccount(credential).uid);
    }

    private FirebaseUser byEmail(String email) {
        for (FirebaseUser user : accounts.values()) {
            if (email.equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    private FirebaseUser byProvider(String provider, String providerUid) {
        for (FirebaseUser user : accounts.values()) {
            if (providerUid.equals(user.providers.get(provider))) {
                return user;
            }
        }
        return null;
    }

    /** The provider's own id, email and name of the person a Google or Facebook credential stands for. */
    private static ProviderAccount providerAccount(AuthCredential credential) throws FirebaseAuthException {
        String token = credential.secret;
        if (GoogleAuthProvider.PROVIDER_ID.equals(credential.provider) && token != null) {
            try {
                String[] parts = token.split("\\.");
                // Only the issuer and subject of the middle part are checked; the signature,
                // audience and expiry go unchecked, whereas Firebase verifies all of them.
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
                String issuer = claims.optString("iss");
                String subject = claims.optString("sub");
                if ((issuer.equals("https://accounts.google.com") || issuer.equals("accounts.google.com")) && !subject.isEmpty()) {
                    return new ProviderAccount(subject, claims.optString("email", null), claims.optString("name", null));
                }
            } catch (JSONException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                Log.w(TAG, "Malformed Google id token", e);
            }
        } else if (FacebookAuthProvider.PROVIDER_ID.equals(credential.provider) && token != null && !token.isEmpty()) {
            // Any non-empty Facebook token is accepted and is itself the provider id, so each new
            // token gives a new account; Firebase verifies the token with Facebook and keys the
            // account by the Facebook user id.
            return new ProviderAccount(token, null, null);
        }
        throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is malformed or has expired.");
    }

    private void checkEmailFree(String email, FirebaseUser user) throws FirebaseAuthException {
        FirebaseUser owner = byEmail(email);
        if (owner != null && owner != user) {
            throw emailInUse();
        }
    }

    private static void checkUser(FirebaseUser user) throws FirebaseAuthException {
        if (user.deleted) {
            throw userNotFound();
        }
    }

    private static void checkRecentLogin(FirebaseUser user) throws FirebaseAuthException {
        if (System.currentTimeMillis() - user.lastSignInMillis > RECENT_LOGIN_MILLIS) {
            throw new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN",
                    "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
        }
    }

    private static void checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    private static void checkPassword(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]", "Password should be at least 6 characters");
        }
    }

    private static FirebaseAuthException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static FirebaseAuthException emailInUse() {
        return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
    }

    private static String jwtPart(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static final class ProviderAccount {
        final String uid;
        final String email;
        final String name;

        ProviderAccount(String uid, String email, String name) {
            this.uid = uid;
            this.email = email;
            this.name = name;
        }
    }
}
