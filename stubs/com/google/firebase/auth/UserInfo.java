// Stand-in for com.google.firebase.auth.UserInfo (Firebase Auth, which no registry serves): one provider's view of
// a user.
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();
}
