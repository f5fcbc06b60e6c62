/*
 * Handles one signup-choice event wrapper and acts only when its content comes back non-null. An
 * exception hides the loading dialog and shows an error dialog. Success hides it, logs an
 * analytics event named after the signup mode and navigates onward. The loading event shows the
 * dialog, and a providers event reveals one button per listed provider. Any other event changes
 * nothing, and Unit.INSTANCE is returned.
 */
package app.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Provider;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupChoiceFragment;
import com.britetec.presentation.view.signup.SignupMode;
import com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel;

import kotlin.Pair;
import core.UnexpectedSignupModeException;
import kotlin.Unit;

import events.Event;

import kotlin.jvm.functions.Function1;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signupevents.NavigateToSuccessEvent;
import signupevents.ProvidersEvent;
import signupevents.ShowExceptionEvent;
import signupevents.ShowLoadingEvent;
import signupevents.SignupChoiceEvent;

public final class SignupChoiceStateHandler extends Lambda implements Function1 {
    public final SignupChoiceFragment fragment;
    /**
     * This view is used only to find the navigation controller.
     */
    public final View view;

    public SignupChoiceStateHandler(SignupChoiceFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;

    }

    @Override
    public final Object invoke(Object event) {
        // A null result means there is nothing to act on.
        final SignupChoiceEvent outEvent = (SignupChoiceEvent) ((Event) event).getContentIfNotHandled();
        if (outEvent != null) {
            if (outEvent instanceof ShowExceptionEvent) {
                fragment.hideLoadingDialog();
                // getContext returns null once the fragment is detached, and the dialog is then
                // skipped.
                Context context = fragment.getContext();
                if (context != null) {
                    ShowExceptionEvent out = (ShowExceptionEvent) outEvent;
                    // The fragment's getContext hands out its Hilt FragmentContextWrapper, which
                    // is a ContextWrapper, so the cast holds.
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, out.exception, DefaultOptions.DEFAULT);
                }
            } else if (outEvent instanceof NavigateToSuccessEvent) {
                fragment.hideLoadingDialog();
                String str;
                SignupChoiceViewModel viewModel = fragment.getViewModel();
                // The names follow SignupMode's declaration order. Ordinal 0 logs signup, 1 login,
                // 2 reauthenticate and 3 upgrade, so the constant with ordinal 2 logs
                // signup_success_reauthenticate. Any ordinal above 3 throws
                // UnexpectedSignupModeException before anything is logged.
                int i = fragment.getArgs().signupMode.ordinal();
                if (i == 0) {
                    str = "signup_success_signup";
                } else if (i == 1) {
                    str = "signup_success_login";
                } else if (i == 2) {
                    str = "signup_success_reauthenticate";
                } else if (i == 3) {
                    str = "signup_success_upgrade";
                } else {
                    throw new UnexpectedSignupModeException();
                }
                // 217: mask of the parameters left at their defaults
                viewModel.logEvent(false, AnalyticsEvent.CUSTOM, str, null, null, "signup_choice", null, null, new Pair[0]);
                // Reauthentication goes back into the profile flow. Email or password changes lead
                // to the change-info screen and any other action to the profile screen, and both
                // carry the action along.
                if (fragment.getArgs().signupMode == SignupMode.REAUTHENTICATE) {
                    if (fragment.getArgs().action == ProfileAction.CHANGE_EMAIL || fragment.getArgs().action == ProfileAction.CHANGE_PASSWORD) {
                        UiHelpersKt.navigateToDestination(Navigation.findNavController(view), new ChoiceToChangeInfosAction(fragment.getArgs().action));
                    } else {
                        UiHelpersKt.navigateToDestination(Navigation.findNavController(view), new ChoiceToProfileAction(fragment.getArgs().action));
                    }
                } else {
                    // Every other mode goes to the success screen with the mode and the event's
                    // laterMode.
                    SignupMode signupMode = fragment.getArgs().signupMode;
                    UiHelpersKt.navigateToDestination(Navigation.findNavController(view), new ChoiceToSuccessAction(signupMode, ((NavigateToSuccessEvent) outEvent).laterMode));
                }
            } else if (Intrinsics.areEqual(outEvent, ShowLoadingEvent.INSTANCE)) {
                fragment.showLoadingDialog();
            } else if (outEvent instanceof ProvidersEvent) {
                // Buttons are only ever made visible here. A provider left out of a later event
                // keeps any button shown earlier.
                for (Provider provider : ((ProvidersEvent) outEvent).providers) {
                    switch (provider) {
                        case GOOGLE_PROVIDER_ID:
                            fragment.getBinding().googleButton.setVisibility(View.VISIBLE);
                            break;
                        case FACEBOOK_PROVIDER_ID:
                            fragment.getBinding().facebookButton.setVisibility(View.VISIBLE);
                            break;
                        case EMAIL_PROVIDER_ID:
                            fragment.getBinding().emailProviderButton.setVisibility(View.VISIBLE);
                            break;
                        // Providers without a button are ignored.
                        default:
                            break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
