// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, which no registry serves): one account of the
// in-memory account list that FirebaseAuth keeps for the process. Its calls return completed Tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseUser implements UserInfo {
    private final FirebaseAuth auth;
    final String uid;
    String email;
    String password;
    String displayName;
    /** Linked providers: provider id ("password", "google.com", "facebook.com") to the user's id there. */
    final Map<String, String> providers = new LinkedHashMap<>();
    long lastSignInMillis;
    boolean deleted;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return providers.isEmpty();
    }

    /** The "firebase" entry, then one entry for each linked provider. */
    public List<? extends UserInfo> getProviderData() {
        synchronized (auth) {
            List<UserInfo> data = new ArrayList<>();
            data.add(new ProviderEntry(uid, getProviderId(), displayName, email));
            for (Map.Entry<String, String> provider : providers.entrySet()) {
                data.add(new ProviderEntry(provider.getValue(), provider.getKey(), displayName, email));
            }
            return data;
        }
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(this, credential);
    }

    public Task<Void> updateEmail(String email) {
        return auth.updateEmail(this, email);
    }

    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(this, password);
    }

    public Task<Void> delete() {
        return auth.delete(this);
    }

    /**
     * forceRefresh is ignored in this stub, which hands the user to FirebaseAuth.idToken either
     * way; in Firebase Auth, true fetches a fresh token from the server even when the cached one
     * has not expired.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.idToken(this);
    }

    private static final class ProviderEntry implements UserInfo {
        private final String uid;
        private final String providerId;
        private final String displayName;
        private final String email;

        ProviderEntry(String uid, String providerId, String displayName, String email) {
            this.uid = uid;
            this.providerId = providerId;
            this.displayName = displayName;
            this.email = email;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getEmail() {
            return email;
        }
    }
}
