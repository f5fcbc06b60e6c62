/*
 * Consumes each password-reset result emitted to ForgottenPasswordFragment, in the same shape as
 * the login handler. An Event with no unhandled content is ignored; otherwise the loading dialog
 * is hidden. If a context is still attached, a sent result shows a dialog with a title, a text and
 * one button that triggers a back press on the activity, and an error result shows the exception's
 * dialog. Without a context, nothing is shown after the loader is hidden.
 */
package com.britetec.presentation.view.login;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;

import events.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import login.PasswordResetErrorEvent;
import login.PasswordResetEvent;
import login.PasswordResetSentEvent;

/**
 * The forgotten-password screen's reactions (ForgottenPasswordViewModel.passwordReset): the e-mail is sent → a
 * message, whose button goes back to the log-in screen; an error → its dialog.
 */
public final class PasswordResetStateHandler extends Lambda implements Function1 {
    public final ForgottenPasswordFragment fragment;

    public PasswordResetStateHandler(ForgottenPasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        PasswordResetEvent outEvent = (PasswordResetEvent) ((Event) event).getContentIfNotHandled();
        if (outEvent == null) {
            return Unit.INSTANCE;
        }
        // Hidden before the context check, so even a detached fragment clears its loader.
        fragment.hideLoadingDialog();
        Context context = fragment.getContext();
        if (context == null) {
            return Unit.INSTANCE;
        }
        if (outEvent instanceof PasswordResetSentEvent) {
            // The fourth argument is passed as null, and the single button uses the NORMAL style.
            UiHelpersKt.showActionDialog(context, context.getString(R.string.forgotten_password_sent_title),
                    context.getString(R.string.forgotten_password_sent_content), null,
                    new ActionDialog.DialogButtonConf(context.getString(R.string.forgotten_password_sent_button), ActionButtonComponent.ButtonStyle.NORMAL, () -> {
                        // The activity is read when the button is clicked, not when the dialog is
                        // built, so a fragment detached by then is skipped.
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Goes through the back-press dispatcher, so any registered callbacks
                            // run before the default back handling.
                            activity.getOnBackPressedDispatcher().onBackPressed();
                        }
                        return Unit.INSTANCE;
                    }));
        } else if (outEvent instanceof PasswordResetErrorEvent) {
            UiHelpersKt.showErrorDialog((ContextWrapper) context, ((PasswordResetErrorEvent) outEvent).exception, DefaultOptions.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
