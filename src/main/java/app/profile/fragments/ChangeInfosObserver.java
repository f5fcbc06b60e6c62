/*
 * Reacts to state events for the change-infos screen. Each unhandled state first hides the loading
 * dialog and then drives navigation, dialogs, field errors or the wiring of the form. A failure
 * with code 401 navigates onward with the failure's action, and any other failure shows an
 * exception dialog. The loaded state fills the email field and installs the form's listeners,
 * success opens a confirmation dialog, and the three validation states mark the matching field or
 * show an error toast.
 */
package app.profile.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;

import app.cards.BoosterClickAdapter;
import events.Event;
import app.ui.listeners.ClickListenerAdapter;
import app.profile.state.ChangeInfosFailureState;
import app.profile.state.ChangeInfosLoadedState;
import app.profile.state.ChangeInfosState;
import app.profile.state.ChangeInfosSuccessState;
import app.profile.state.InvalidEmailState;
import app.profile.state.PasswordMismatchState;
import app.profile.state.WeakPasswordState;
import app.ui.animation.DefaultOptions;
import app.ui.animation.ErrorToastStyle;
import app.ui.animation.UiHelpersKt;
import app.ui.components.ClickDispatcher;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.profile.ChangeInfosFragment;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.signup.SignupMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quizz.error.QuizzErrorCode;
import quizz.error.QuizzException;

/**
 * A Kotlin function of arity one, holding the fragment and the root view from which navigation is
 * looked up.
 */
public final class ChangeInfosObserver extends Lambda implements Function1 {
    public ChangeInfosObserver(ChangeInfosFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        // The state is taken with getContentIfNotHandled; a null result skips everything below, so
        // the loading dialog is then left as it was.
        ChangeInfosState state = (ChangeInfosState) ((Event) p1).getContentIfNotHandled();
        if (state != null) {
            fragment.hideLoadingDialog();
            if (state instanceof ChangeInfosFailureState) {
                ChangeInfosFailureState failure = (ChangeInfosFailureState) state;
                QuizzException error = failure.error;
                // The error code may be null, and that case falls through to the generic exception
                // dialog.
                QuizzErrorCode errorCode = error.errorCode;
                // Unauthorized: the user has to sign up again
                if (errorCode != null && errorCode.code == 401) {
                    SignupMode mode = SignupMode.SIGN_UP;
                    ProfileAction action = failure.action;
                    // The action that failed is passed on as the first argument of the next
                    // destination.
                    ChangeInfosDirections directions = new ChangeInfosDirections(action, null, 0);
                    // Navigation uses the view given at construction; findNavController throws if
                    // that view has no NavController.
                    UiHelpersKt.navigateToDestination(Navigation.findNavController(view), directions);
                } else {
                    Context context = fragment.getContext();
                    // A detached fragment returns null here, and the error is then dropped without
                    // any dialog.
                    if (context != null) {
                        DefaultOptions options = DefaultOptions.instance;
                        UiHelpersKt.showExceptionDialog((ContextWrapper) context, error, options);
                    }
                }
            } else if (state instanceof ChangeInfosLoadedState) {
                // Prefilled before the email watcher is attached below, so setting this text never
                // reaches EmailWatcher.
                EditText emailText = fragment.getBinding().emailLayout.getEditText();
                if (emailText != null) {
                    emailText.setText(((ChangeInfosLoadedState) state).user.getEmail());
                }

                fragment.getBinding().backButton.setOnClickListener(new ClickListenerAdapter(fragment, 11));
                EditText emailInput = fragment.getBinding().emailLayout.getEditText();
                if (emailInput != null) {
                    emailInput.addTextChangedListener(new EmailWatcher(fragment));
                }

                // Each layout's EditText may be absent; a null one simply gets no watcher.
                EditText passwordInput = fragment.getBinding().passwordLayout.getEditText();
                if (passwordInput != null) {
                    passwordInput.addTextChangedListener(new NewPasswordWatcher(fragment));
                }

                EditText confirmInput = fragment.getBinding().confirmPasswordLayout.getEditText();
                if (confirmInput != null) {
                    confirmInput.addTextChangedListener(new ConfirmPasswordWatcher(fragment));
                }

                fragment.getBinding().validateButton.setOnClickListener(new BoosterClickAdapter(fragment, 8));
                fragment.getBinding().deleteAccountButton.setOnClickListener(new ClickDispatcher(fragment, 7));
            } else if (Intrinsics.areEqual(state, ChangeInfosSuccessState.instance)) {
                Context context = fragment.getContext();
                String title = fragment.getString(R.string.change_infos_success_title);
                String content = fragment.getString(R.string.change_infos_success_content);
                // A single button, whose ChangeInfosSuccessListener handles the confirmation.
                ActionDialog.DialogButtonConf[] buttons = new ActionDialog.DialogButtonConf[1];
                String okText = fragment.getString(R.string.change_infos_success_button_ok);
                ActionButtonComponent.ButtonStyle style = ActionButtonComponent.ButtonStyle.NORMAL;
                ChangeInfosSuccessListener listener = new ChangeInfosSuccessListener(fragment);
                buttons[0] = new ActionDialog.DialogButtonConf(okText, style, listener);
                UiHelpersKt.showMessageDialog(context, title, content, null, buttons, 10);
            } else if (Intrinsics.areEqual(state, PasswordMismatchState.instance)) {
                // Mismatched and weak passwords put their message on the field's layout as an
                // error, not in a dialog.
                fragment.getBinding().confirmPasswordLayout.setError(fragment.getString(R.string.signup_email_error_different_passsword));
            } else if (Intrinsics.areEqual(state, InvalidEmailState.instance)) {
                Context context = fragment.getContext();
                if (context != null) {
                    String message = fragment.getString(R.string.signup_email_error_invalid_email);
                    ErrorToastStyle style = ErrorToastStyle.instance;
                    // Shown only while the fragment still has a context, like the exception dialog
                    // above.
                    UiHelpersKt.showErrorDialog((ContextWrapper) context, message, style);
                }
            } else if (Intrinsics.areEqual(state, WeakPasswordState.instance)) {
                fragment.getBinding().passwordLayout.setError(fragment.getString(R.string.signup_email_error_weak_passsword));
            }
        }
        // Always returns Unit; a state of any other type is ignored after the loading dialog is
        // hidden.
        return Unit.INSTANCE;
    }

    /**
     * The fragment whose binding, strings and dialogs every branch uses.
     */
    public final ChangeInfosFragment fragment;
    public final View view;
}
