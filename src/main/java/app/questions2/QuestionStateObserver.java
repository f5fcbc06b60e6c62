/*
 * Handles a QuestionWelcomeFragment's state, which arrives as an Event wrapping a
 * QuestionWelcomeState. It uses the content only if the event gives it as not yet handled. An
 * error state shows an exception dialog. A started state ends the fragment's animator and turns
 * the welcome button into an end button. The retry and dismissed states each show a dialog that
 * has only a close button. Any other state does nothing.
 */
package app.questions2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;

import app.cards.ViewClickDispatcher;
import databinding.FragmentQuestionWelcomeBinding;
import events.Event;
import app.questions.QuestionWelcomeError;
import app.questions.QuestionWelcomeDismissed;
import app.questions.QuestionWelcomeRetry;
import app.questions.QuestionWelcomeStarted;
import app.questions.QuestionWelcomeState;
import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionStateObserver extends Lambda implements Function1 {
    public QuestionStateObserver(QuestionWelcomeFragment questionWelcomeFragment) {
        super(1);
        this.fragment = questionWelcomeFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException for anything that is not an Event. When
        // getContentIfNotHandled returns null, every branch is skipped.
        QuestionWelcomeState content = (QuestionWelcomeState) ((Event) p0).getContentIfNotHandled();
        if (content != null) {
            boolean z = content instanceof QuestionWelcomeError;
            QuestionWelcomeFragment questionWelcomeFragment = this.fragment;
            if (z) {
                Context context = questionWelcomeFragment.getContext();
                // Without a context the error is dropped with no dialog shown. The context must
                // also be a ContextWrapper, or the cast throws.
                if (context != null) {
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, ((QuestionWelcomeError) content).error, DefaultOptions.instance);
                }
            } else if (Intrinsics.areEqual(content, QuestionWelcomeStarted.instance)) {
                ValueAnimator valueAnimator = questionWelcomeFragment.animator;
                // If the fragment's animator was never set, this throws
                // UninitializedPropertyAccessException instead of ending it.
                if (valueAnimator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animator");
                    throw null;
                }
                // end() moves the animation to its final values, unlike cancel(), which stops it
                // where it stands.
                valueAnimator.end();
                ActionButtonComponent actionButtonComponent = questionWelcomeFragment.getBinding().questionWelcomeButton;
                actionButtonComponent.setText(actionButtonComponent.getResources().getString(R.string.questions_end_button));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so
                // the size is not scaled a second time.
                actionButtonComponent.setTextSize(0, actionButtonComponent.getResources().getDimension(R.dimen.button_text_size));
                actionButtonComponent.refreshState();
                FragmentQuestionWelcomeBinding binding = questionWelcomeFragment.getBinding();
                // This replaces the button's earlier click listener. From this state on, a click
                // goes to a ViewClickDispatcher made with this fragment and code 9.
                binding.questionWelcomeButton.setOnClickListener(new ViewClickDispatcher(questionWelcomeFragment, 9));
            } else if (Intrinsics.areEqual(content, QuestionWelcomeRetry.instance)) {
                Context context2 = questionWelcomeFragment.getContext();
                // Fragment.getString throws IllegalStateException when the fragment is not
                // attached, while the message below just becomes null without a context.
                String string = questionWelcomeFragment.getString(R.string.not_enough_energy_dialog_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Context context3 = questionWelcomeFragment.getContext();
                String string2 = context3 != null ? context3.getString(R.string.not_enough_energy_dialog_message) : null;
                ActionDialog.DialogButtonConf dialogButtonConf = new ActionDialog.DialogButtonConf(questionWelcomeFragment.getString(R.string.not_enough_energy_dialog_button_close), ActionButtonComponent.ButtonStyle.NORMAL, new OnBackPressedLambda(questionWelcomeFragment));
                UiHelpersKt.showMessageDialog(context2, string, string2, null, new ActionDialog.DialogButtonConf[]{dialogButtonConf}, 10);
            } else if (Intrinsics.areEqual(content, QuestionWelcomeDismissed.instance)) {
                Context context4 = questionWelcomeFragment.getContext();
                String string3 = questionWelcomeFragment.getString(R.string.not_enough_energy_dialog_title);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Context context5 = questionWelcomeFragment.getContext();
                // This branch uses the same title and close label as the retry branch but shows
                // the ticket message. Its close button runs TicketDialogCloseAction instead of
                // OnBackPressedLambda.
                String string4 = context5 != null ? context5.getString(R.string.not_enough_ticket_dialog_message) : null;
                ActionDialog.DialogButtonConf dialogButtonConf2 = new ActionDialog.DialogButtonConf(questionWelcomeFragment.getString(R.string.not_enough_energy_dialog_button_close), ActionButtonComponent.ButtonStyle.NORMAL, new TicketDialogCloseAction(questionWelcomeFragment));
                UiHelpersKt.showMessageDialog(context4, string3, string4, null, new ActionDialog.DialogButtonConf[]{dialogButtonConf2}, 10);
            }
        }
        return Unit.INSTANCE;
    }

    public final QuestionWelcomeFragment fragment;
}
