/*
 * Builds the NavDirections the log-in screen can follow: one action without arguments to the
 * forgotten-password screen, and three actions that each carry an enum argument in a Bundle.
 * LoginFragment uses the first directly, and LoginStateHandler picks among the other three after a
 * successful result. The private Action class pairs a navigation action id with its bundle.
 */
package com.britetec.presentation.view.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.britetec.flags.R;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupMode;

/** The log-in screen's actions (nav_graph: loginFragment). */
public final class LoginFragmentDirections {
    /**
     * Private, since only the static factories are meant to be used.
     */
    private LoginFragmentDirections() {
    }

    public static NavDirections actionLoginFragmentToForgottenPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgottenPasswordFragment);
    }

    /** Logged in: the success screen, in LOGIN mode. */
    public static NavDirections actionLoginFragmentToSignupSuccessFragment(SignupMode signupMode) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("signupMode", signupMode);
        // laterMode is always written as false on this route.
        arguments.putBoolean("laterMode", false);
        return new Action(R.id.action_loginFragment_to_SignupSuccessFragment, arguments);
    }

    /** Re-authenticated: back to the change of the e-mail or password that asked for it. */
    public static NavDirections actionLoginFragmentToChangeInfosFragment(ProfileAction action) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("action", action);
        return new Action(R.id.action_loginFragment_to_ChangeInfosFragment, arguments);
    }

    /** Re-authenticated: back to the profile, which runs the pending action (e.g. the deletion of the account). */
    public static NavDirections actionLoginFragmentToProfileFragment(ProfileAction action) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("action", action);
        return new Action(R.id.action_loginFragment_to_profileFragment, arguments);
    }

    /**
     * Carries an action id and its argument bundle to the NavController.
     */
    private static final class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }

        @Override
        public boolean equals(Object o) {
            // Bundles have no value equality, so their string forms are compared. Two actions with
            // the same id and the same enum argument therefore compare equal.
            return o instanceof Action && ((Action) o).actionId == actionId && ((Action) o).arguments.toString().equals(arguments.toString());
        }

        @Override
        public int hashCode() {
            // Uses only the id, which stays consistent with equals because equal actions share an
            // id.
            return actionId;
        }
    }
}
