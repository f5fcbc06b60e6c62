/*
 * Turns one signup-email event into UI changes, acting only when the wrapped content is non-null.
 * Each such event first clears both password errors and hides the loading dialog. A password
 * mismatch or a weak password then marks its field, and an exception or an invalid email opens a
 * dialog. Success navigates to the success screen, and the loading event reopens the dialog.
 */
package app.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.ui.animation.DefaultOptions;
import app.ui.animation.ErrorToastStyle;
import app.ui.animation.UiHelpersKt;

import com.britetec.presentation.view.signup.SignupEmailFragment;
import com.britetec.presentation.view.signup.SignupMode;

import kotlin.Unit;

import events.Event;

import kotlin.jvm.functions.Function1;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signupevents.DifferentPasswordEvent;
import signupevents.EmailExceptionEvent;
import signupevents.EmailNavigateToSuccessEvent;
import signupevents.InvalidEmailEvent;
import signupevents.ShowEmailLoadingEvent;
import signupevents.SignupEmailEvent;
import signupevents.WeakPasswordEvent;

public final class SignupEmailStateHandler extends Lambda implements Function1 {
    public final SignupEmailFragment fragment;
    public final View view;

    public SignupEmailStateHandler(SignupEmailFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object event) {
        final SignupEmailEvent outEvent = (SignupEmailEvent) ((Event) event).getContentIfNotHandled();
        if (outEvent != null) {
            // This reset runs for every fresh event, so only the current event's error stays
            // visible. For the loading event the dialog is hidden and then shown again.
            fragment.getBinding().passwordLayout.setError(null);
            fragment.getBinding().confirmPasswordLayout.setError(null);
            fragment.hideLoadingDialog();
            if (outEvent instanceof EmailExceptionEvent) {
                // A detached fragment gives a null context, and no dialog appears.
                Context context = fragment.getContext();
                if (context != null) {
                    EmailExceptionEvent out = (EmailExceptionEvent) outEvent;
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, out.exception, DefaultOptions.DEFAULT);
                }
            } else if (Intrinsics.areEqual(outEvent, DifferentPasswordEvent.INSTANCE)) {
                fragment.getBinding().confirmPasswordLayout.setError(fragment.getString(com.britetec.flags.R.string.signup_email_error_different_passsword));
            } else if (Intrinsics.areEqual(outEvent, WeakPasswordEvent.INSTANCE)) {
                fragment.getBinding().passwordLayout.setError(fragment.getString(com.britetec.flags.R.string.signup_email_error_weak_passsword));
            } else if (Intrinsics.areEqual(outEvent, InvalidEmailEvent.INSTANCE)) {
                Context context = fragment.getContext();
                if (context != null) {
                    // An invalid email is reported in a dialog, not as a field error.
                    UiHelpersKt.showErrorDialog((ContextWrapper) context, fragment.getString(com.britetec.flags.R.string.signup_email_error_invalid_email), ErrorToastStyle.DEFAULT);
                }
            } else if (Intrinsics.areEqual(outEvent, EmailNavigateToSuccessEvent.INSTANCE)) {
                // The mode is read through the fragment's args delegate and passed on to the
                // success screen.
                SignupMode signupMode = ((SignupEmailFragmentArgs) fragment.argsDelegate.getValue()).signupMode;
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view), new EmailToSuccessAction(signupMode));
            } else if (Intrinsics.areEqual(outEvent, ShowEmailLoadingEvent.INSTANCE)) {
                fragment.showLoadingDialog();
            }
        }
        return Unit.INSTANCE;
    }
}
