/*
 * Routes a click from several screens through one View.OnClickListener, choosing the behavior by
 * an integer type fixed at construction. The two object fields carry whatever that branch needs,
 * and each branch casts them to its own expected classes, so whoever creates an instance must pair
 * each type with matching owner and extra objects or the click fails with a ClassCastException.
 * Types 0 to 2 run an image dialog's callback and dismiss it, move from the league rules to the
 * division screen, or log and open the terms page in a web view. Any other value handles an answer
 * button tap on a question screen.
 */
package app.ui.components;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuestionType;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ImageDialog;
import com.britetec.presentation.view.components.answer.AnswerButtonComponent;
import com.britetec.presentation.view.league.LeagueRulesFragment;
import com.britetec.presentation.view.profile.LegalsInfosFragment;
import com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.profile.fragments.WebviewNavigationAction;

import app.questions2.QuestionTextButtonsFragment;

import app.ui.animation.UiHelpersKt;

/**
 * Holds no state beyond its three final fields, so one instance runs the same branch on every
 * click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * Typed as KeyEvent.Callback so it can hold a dialog, a plain view or an answer button; each
     * branch casts it to the one it needs.
     */
    public final KeyEvent.Callback extra;

    public ClickHandler(Object owner, KeyEvent.Callback extra, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // type selects which screen's click this instance handles
        switch (type) {
            case 0: {
                ImageDialog.DialogButtonConf conf = (ImageDialog.DialogButtonConf) owner;
                ImageDialog dialog = (ImageDialog) extra;
                Intrinsics.checkNotNullParameter(conf, "$conf");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function0<Unit> callBack = conf.callBack;
                if (callBack != null) {
                    callBack.invoke();
                }
                // The callback runs before the dismiss, so it still sees the dialog open; a
                // configuration without a callback only dismisses.
                dialog.dismiss();
                break;
            }
            case 1: {
                LeagueRulesFragment fragment = (LeagueRulesFragment) owner;
                View v = (View) extra;
                int i = LeagueRulesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(v, "$view");
                // Disabling the button first means a second tap can't queue another navigation to
                // the division screen.
                fragment.getBinding().continueButton.setEnabled(false);
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_leagueRulesFragment_to_leagueDivisionFragment);
                UiHelpersKt.navigateToDestination(Navigation.findNavController(v), action);
                break;
            }
            case 2: {
                LegalsInfosFragment fragment = (LegalsInfosFragment) owner;
                View v = (View) extra;
                int i = LegalsInfosFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(v, "$view");
                // Records the terms tap as a custom analytics event on the fragment's view model
                // before the screen is left.
                BaseViewModel.logEvent((LegalsInfosViewModel) fragment.viewModel.getValue(), false, AnalyticsEvent.CUSTOM, "cgu", null, null, "legals_infos", null, null, new Pair[0], 217);
                String string = fragment.getString(R.string.legals_infos_cgu_button);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The web view title reuses the same localized string as the terms button label.
                WebviewNavigationAction action = new WebviewNavigationAction("https://legal.example/terms", string);
                UiHelpersKt.navigateToDestination(Navigation.findNavController(v), action);
                break;
            }
            default: {
                QuestionTextButtonsFragment fragment = (QuestionTextButtonsFragment) owner;
                AnswerButtonComponent button = (AnswerButtonComponent) extra;
                int i = QuestionTextButtonsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "$button");
                // With no arguments or no stored question, the tap is ignored and no answer is
                // selected.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    QuestionEntity question = (QuestionEntity) arguments.getParcelable("QUESTION_ENTITY_KEY");
                    if (question != null) {
                        // For the question type compared here, the question text is replaced by
                        // the fragment's correct answer text before the answer is handled.
                        if (question.getType() == QuestionType.OBFUSCATED) {
                            fragment.getBinding().questionText.setText(fragment.correctAnswerText);
                        }
                        // The second argument is true only for GUESS_ALL questions; the tapped
                        // button is passed on whatever the type.
                        fragment.onAnswerSelected(button, question.getType() == QuestionType.GUESS_ALL);
                    }
                }
                break;
            }
        }
    }
}
