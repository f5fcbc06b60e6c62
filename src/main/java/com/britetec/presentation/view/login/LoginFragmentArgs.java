/*
 * Holds and parses the log-in screen's two navigation arguments. fromBundle reads each key and
 * falls back to LOGIN or NONE when the key is absent, but it throws when a key is present with a
 * null value. equals and hashCode compare both enums, so two argument sets with the same mode and
 * action are interchangeable.
 */
package com.britetec.presentation.view.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupMode;

/**
 * The arguments of the log-in screen (ChoiceToLoginAction): LOGIN, or REAUTHENTICATE before the pending profile
 * action.
 */
public final class LoginFragmentArgs implements NavArgs {
    public final SignupMode signupMode;
    public final ProfileAction action;

    public LoginFragmentArgs(SignupMode signupMode, ProfileAction action) {
        this.signupMode = signupMode;
        this.action = action;
    }

    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before the Serializable enums are read, so getSerializable can
        // resolve their classes.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // Only an absent key is defaulted; a key present with null reaches the check below and
        // throws. Example: a bundle holding only action=CHANGE_EMAIL gives (LOGIN, CHANGE_EMAIL).
        SignupMode signupMode = bundle.containsKey("signupMode") ? (SignupMode) bundle.getSerializable("signupMode") : SignupMode.LOGIN;
        if (signupMode == null) {
            throw new IllegalArgumentException("Argument \"signupMode\" is marked as non-null but was passed a null value.");
        }
        ProfileAction action = bundle.containsKey("action") ? (ProfileAction) bundle.getSerializable("action") : ProfileAction.NONE;
        if (action == null) {
            throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
        }
        return new LoginFragmentArgs(signupMode, action);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs other = (LoginFragmentArgs) o;
        // Identity comparison is enough because both fields hold enum constants.
        return signupMode == other.signupMode && action == other.action;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the mode's hash plus the action's hash. Both fields must be
        // non-null, as fromBundle ensures, or this throws.
        return signupMode.hashCode() * 31 + action.hashCode();
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs(signupMode=" + signupMode + ", action=" + action + ")";
    }
}
