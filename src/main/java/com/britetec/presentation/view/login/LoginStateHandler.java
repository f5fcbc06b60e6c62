/*
 * Consumes each login result emitted to LoginFragment. An Event whose content was already handled
 * yields null and is ignored. Otherwise the loading dialog is hidden and the result is routed: on
 * success the fragment's navigation arguments choose the destination, and on error a dialog shows
 * the event's exception if the fragment still has a context. It returns Unit because it acts as a
 * Kotlin one-argument function wrapped by FunctionObserverWrapper.
 */
package com.britetec.presentation.view.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupMode;

import events.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import login.LoginErrorEvent;
import login.LoginEvent;
import login.LoginSuccessEvent;

/**
 * The log-in screen's reactions (LoginViewModel.login): logged in → the success screen; re-authenticated → back to
 * the pending profile action (the change of e-mail or password, else the profile); an error → its dialog.
 */
public final class LoginStateHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;
    public final View view;

    public LoginStateHandler(LoginFragment fragment, View view) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object event) {
        // A null content means there is nothing new to act on, so nothing is hidden and no
        // navigation happens.
        LoginEvent outEvent = (LoginEvent) ((Event) event).getContentIfNotHandled();
        if (outEvent == null) {
            return Unit.INSTANCE;
        }
        // Hidden before branching, so the loader is cleared for both success and error.
        fragment.hideLoadingDialog();
        if (outEvent instanceof LoginSuccessEvent) {
            LoginFragmentArgs args = fragment.getArgs();
            NavDirections directions;
            // Example: REAUTHENTICATE with CHANGE_PASSWORD goes to ChangeInfos. REAUTHENTICATE
            // with DELETE_ACCOUNT or NONE goes to the profile carrying that action. LOGIN ignores
            // the action and goes to the success screen.
            if (args.signupMode == SignupMode.REAUTHENTICATE) {
                if (args.action == ProfileAction.CHANGE_EMAIL || args.action == ProfileAction.CHANGE_PASSWORD) {
                    directions = LoginFragmentDirections.actionLoginFragmentToChangeInfosFragment(args.action);
                } else {
                    directions = LoginFragmentDirections.actionLoginFragmentToProfileFragment(args.action);
                }
            } else {
                directions = LoginFragmentDirections.actionLoginFragmentToSignupSuccessFragment(SignupMode.LOGIN);
            }
            // Navigation starts from the fragment view captured when the observer was created.
            UiHelpersKt.navigateToDestination(Navigation.findNavController(view), directions);
        } else if (outEvent instanceof LoginErrorEvent) {
            Context context = fragment.getContext();
            // A detached fragment has no context, so the error is dropped without a dialog.
            if (context != null) {
                // The cast requires the fragment's context to be a ContextWrapper, which an
                // activity is.
                UiHelpersKt.showErrorDialog((ContextWrapper) context, ((LoginErrorEvent) outEvent).exception, DefaultOptions.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
