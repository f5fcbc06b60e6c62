/*
 * Handles clicks for several unrelated screens through one listener type: the integer kind picks a
 * branch, and that branch casts the stored target and payload to the types it expects. Kinds 0 to
 * 4 drive a card callback, a reward item, the privacy entry, a credits list and an image answer.
 * Every other kind opens a store listing for another quiz app. All three fields are fixed at
 * construction, so a caller must pair each kind with objects of matching types, or the cast throws
 * ClassCastException when the view is tapped.
 */
package app.ui.components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuestionType;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.answer.AnswerImageComponent;
import com.britetec.presentation.view.profile.LegalsInfosFragment;
import com.britetec.presentation.view.profile.credits.CreditsItemAdapter;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.profile.LegalsInfosViewModel;

import kf.AvatarCatalog;

import app.home.OtherQuizzesAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.questions2.QuestionTextImagesFragment;

import app.ui.animation.UiHelpersKt;

import app.profile.fragments.WebviewNavigationAction;

public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 4 falls to the store-link
     * branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object payload;

    public /* synthetic */ ActionClickListener(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reward-item variant that fixes kind at 1 and takes its arguments in the reverse of the field
     * order: the view becomes payload and the callback becomes target, matching the casts in case
     * 1.
     */
    public /* synthetic */ ActionClickListener(final RewardItemView payload, final Function1 target) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        final int kind = this.kind;
        // Only the question branch sets this, and only for guess-all questions; it is then passed
        // to onAnswerSelected.
        boolean guessAll = false;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            default: {
                final OtherQuizzesAdapter.OtherQuizItem otherQuiz = (OtherQuizzesAdapter.OtherQuizItem) target;
                final Context context = (Context) payload;
                // Each branch first checks its captured objects with Intrinsics, which throws
                // NullPointerException on a null before any work is done.
                Intrinsics.checkNotNullParameter(otherQuiz, "$otherQuiz");
                final String packageName = otherQuiz.packageName;
                // The quiz item's own callback runs before any activity starts, so it fires even
                // if both store launches fail.
                otherQuiz.onClick.invoke();
                try {
                    ContextCompat.startActivity(context, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), (Bundle) null);
                    return;
                }
                catch (final ActivityNotFoundException ex) {
                    ContextCompat.startActivity(context, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), (Bundle) null);
                    return;
                }
            }
            case 3: {
                final CreditsItemAdapter creditsItemAdapter = (CreditsItemAdapter) target;
                final AvatarCatalog.Entry answerOption = (AvatarCatalog.Entry) payload;
                Intrinsics.checkNotNullParameter(creditsItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(answerOption, "$item");
                final CreditsItemAdapter.OnItemClickListener listener = creditsItemAdapter.listener;
                // With no listener registered on the adapter, the click is dropped.
                if (listener != null) {
                    listener.onItemClick(answerOption.id);
                    return;
                }
                break;
            }
            case 4: {
                final QuestionTextImagesFragment questionTextImagesFragment = (QuestionTextImagesFragment) target;
                final AnswerImageComponent answerImageComponent = (AnswerImageComponent) payload;
                Intrinsics.checkNotNullParameter(questionTextImagesFragment, "this$0");
                Intrinsics.checkNotNullParameter(answerImageComponent, "$button");
                final Bundle arguments = questionTextImagesFragment.getArguments();
                // Missing arguments, or no question stored under QUESTION_ENTITY_KEY, make the tap
                // do nothing.
                if (arguments != null) {
                    final QuestionEntity questionEntity = (QuestionEntity) arguments.getParcelable("QUESTION_ENTITY_KEY");
                    if (questionEntity != null) {
                        // For this question type the fragment's right-answer text is shown in the
                        // answer view before the selection is reported.
                        if (questionEntity.getType() == QuestionType.OBFUSCATED) {
                            questionTextImagesFragment.getBinding().answerText.setText(questionTextImagesFragment.rightAnswerText);
                        }
                        if (questionEntity.getType() == QuestionType.GUESS_ALL) {
                            guessAll = true;
                        }
                        questionTextImagesFragment.onAnswerSelected(answerImageComponent, guessAll);
                    }
                }
                return;
            }
            case 2: {
                final LegalsInfosFragment legalsInfosFragment = (LegalsInfosFragment) target;
                final View view = (View) payload;
                Intrinsics.checkNotNullParameter(legalsInfosFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                ((LegalsInfosViewModel) legalsInfosFragment.viewModel.getValue()).logEvent(false, AnalyticsEvent.CUSTOM, "privacy", null, null, "legals_infos", null, null);
                // After the privacy analytics event is logged, a web view opens at a fixed URL
                // with the localized button label as its title; the nav controller is found from
                // the payload view, not from the clicked one.
                final String string = legalsInfosFragment.getString(R.string.legals_infos_privacy_button);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                final WebviewNavigationAction webviewNavigationAction = new WebviewNavigationAction("https://app-legal.example/privacy", string);
                UiHelpersKt.navigateToDestination(Navigation.findNavController(view), webviewNavigationAction);
                break;
            }
            case 1: {
                final RewardItemView rewardItemView = (RewardItemView)payload;
                final Function1 function1 = (Function1)target;
                Intrinsics.checkNotNullParameter(rewardItemView, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$clickEvent");
                // Only an unselected item reacts, so repeated taps neither reselect it nor call
                // the callback again; the callback receives the item's info text after select()
                // has run.
                if (!rewardItemView.selected) {
                    rewardItemView.select();
                    function1.invoke(rewardItemView.getInfoText());
                    break;
                }
                break;
            }
            case 0: {
                final Function1 function2 = (Function1)target;
                final Card card = (Card)payload;
                Intrinsics.checkNotNullParameter(function2, "$cardClicked");
                Intrinsics.checkNotNullParameter(card, "$card");
                // Hands the card to the caller's click callback unchanged.
                function2.invoke(card);
                break;
            }
        }
    }
}
