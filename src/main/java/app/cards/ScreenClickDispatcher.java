/*
 * Handles clicks for many screens through one View.OnClickListener whose constructor stores a
 * target object and an integer kind. onClick switches on kind, casts target to the screen type
 * that case expects, and runs that screen's action. The actions are logging analytics and starting
 * a card purchase, dismissing or collapsing UI, going back, navigating, posting view-model events
 * and launching IO coroutines on view-model scopes. Kinds 0 to 12 have their own cases and any
 * other value falls to the default branch, so a target whose type does not match its kind fails
 * with ClassCastException at the cast. The most involved path is kind 11, which chooses between a
 * pack dialog, an interstitial ad or neither before the rewards screen continues through a
 * ToggleHandler.
 */
package app.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import app.container.callbacks.InterstitialAdCallback;

import quizz.fragments.SuccessBadgeFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.domain.entities.UserEntity;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.activities.ContainerActivityAdChoiceListener;
import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.view.components.TopbarCardsComponent;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;
import com.britetec.presentation.view.league.LeagueDivisionFragment;
import com.britetec.presentation.view.league.LeagueProfileFragment;
import com.britetec.presentation.view.login.ForgottenPasswordFragment;
import com.britetec.presentation.view.profile.HelpFragment;
import com.britetec.presentation.view.profile.ProbasFragment;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.view.signup.SignupChoiceFragment;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel;
import com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import config.Environment;

import databinding.ChronoInfoBinding;

import app.base.LoadingDialogFragment;

import events.Event;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import league.LeagueDivisionGoToProfileCreation;

import app.shop.packdialog.PackQuizzDialog;
import app.shop.packdialog.StarterPackDialog;

import password.ResetContinuation;
import password.ResetErrorNotifier;

import app.questioninfo.QuestionInfoChronoFragment;

import app.questions.QuestionsDismissDialog;
import questions.QuestionsErrorIgnorer;
import questions.QuestionsLoadContinuation;

import app.questions2.QuestionRewardsFragment;
import app.questions2.ToggleHandler;

import app.ui.components.AutoRefillDialog;

import app.ui.animation.CoroutineErrorHandler;
import app.ui.animation.UiHelpersKt;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared click listener for several screens; {@code kind} selects which handler runs
 * against {@code target}.
 */
public final /* synthetic */ class ScreenClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick; 0 to 12 are matched explicitly and every other value runs the
     * default sign-up-choice branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Object the selected branch casts and acts on; its runtime type must match what that kind's
     * case expects.
     */
    public final /* synthetic */ Object target;

    /**
     * The clicked view is ignored; everything the handler needs comes from the kind and target
     * fields set at construction.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used only by kind 11: it becomes Unit.INSTANCE when an interstitial was actually shown
        // and null otherwise, which decides whether the fallback continuation runs.
        Unit unit;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CardsFragment cardsFragment = (CardsFragment) target;
                int cardsDefault = CardsFragment.DEFAULT_INDEX;
                // Each branch checks its cast target this way, so a null target throws here before
                // any side effect happens.
                Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
                // The "cards_2" event from screen "cards" is logged before the activity check, so
                // it is recorded even when the purchase cannot start.
                BaseViewModel.logEvent(cardsFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "cards_2", null, null, "cards", null, null, new Pair[0], 217);
                FragmentActivity cardsActivity = cardsFragment.getActivity();
                // Buying the big cards SKU needs the hosting activity; a fragment that is detached
                // only logs and does nothing else.
                if (cardsActivity != null) {
                    CardsViewModel.buySku(cardsFragment.getViewModel(), Sku.BIG_CARDS_SKU, cardsActivity);
                    return;
                }
                return;
            case 1:
                AutoRefillDialog autoRefillDialog = (AutoRefillDialog) target;
                int autoRefillDefault = AutoRefillDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(autoRefillDialog, "this$0");
                autoRefillDialog.dismiss();
                return;
            case 2:
                TopbarCardsComponent topbarCardsComponent = (TopbarCardsComponent) target;
                int topbarCardsDefault = TopbarCardsComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(topbarCardsComponent, "this$0");
                // Collapses the cards topbar to its NOTHING state without notifying any listener.
                topbarCardsComponent.setState(TopbarCardsComponent.CardsTopbarState.NOTHING);
                return;
            case 3:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) target;
                int courseDetailsDefault = CourseDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(courseDetailsFragment, "this$0");
                courseDetailsFragment.getBinding().detailsLayout.r();
                return;
            case 4:
                LeagueDivisionFragment leagueDivisionFragment = (LeagueDivisionFragment) target;
                int leagueDivisionDefault = LeagueDivisionFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(leagueDivisionFragment, "this$0");
                // Reads userEntity twice; if it was never set, either read throws
                // UninitializedPropertyAccessException instead of posting an event.
                LeagueDivisionViewModel viewModel = leagueDivisionFragment.getViewModel();
                androidx.lifecycle.MutableLiveData mutableUiState = viewModel.mutableUiState;
                UserEntity userEntity = viewModel.userEntity;
                if (userEntity != null) {
                    String nickname = userEntity.getNickname();
                    UserEntity avatarOwner = viewModel.userEntity;
                    if (avatarOwner != null) {
                        // Wraps the profile-creation request, with nickname and avatar id, in an
                        // Event so observers of mutableUiState handle it at most once; postValue
                        // also works off the main thread.
                        mutableUiState.postValue(new Event<>(new LeagueDivisionGoToProfileCreation(nickname, avatarOwner.getAvatarId())));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userEntity");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userEntity");
                    throw null;
                }
            case 5:
                LeagueProfileFragment leagueProfileFragment = (LeagueProfileFragment) target;
                int leagueProfileDefault = LeagueProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(leagueProfileFragment, "this$0");
                FragmentActivity leagueProfileActivity = leagueProfileFragment.getActivity();
                if (leagueProfileActivity != null) {
                    leagueProfileActivity.onBackPressed();
                    return;
                }
                return;
            case 6:
                ForgottenPasswordFragment forgottenPasswordFragment = (ForgottenPasswordFragment) target;
                int forgottenPasswordDefault = ForgottenPasswordFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(forgottenPasswordFragment, "this$0");
                // The loading dialog is shown before the reset request starts; this branch does
                // not hide it, so the request's outcome handling must.
                forgottenPasswordFragment.showLoadingDialog();
                ForgottenPasswordViewModel forgottenPasswordViewModel = forgottenPasswordFragment.viewModel.getValue();
                EditText editText = forgottenPasswordFragment.getBinding().emailLayout.getEditText();
                // If the layout has no EditText, String.valueOf(null) yields the four-character
                // text "null", which is then sent as the email.
                String email = String.valueOf(editText != null ? editText.getText() : null);
                forgottenPasswordViewModel.getClass();
                // Runs the reset on the IO dispatcher in the view model's scope, so it is
                // cancelled when that view model is cleared, and any failure is routed to
                // ResetErrorNotifier rather than crashing.
                BuildersKt.launch(ViewModelKt.getViewModelScope(forgottenPasswordViewModel), Dispatchers.getIO().plus(new CoroutineErrorHandler(new ResetErrorNotifier(forgottenPasswordViewModel))), CoroutineStart.DEFAULT, new ResetContinuation(forgottenPasswordViewModel, email));
                return;
            case 7:
                SuccessBadgeFragment successBadgeFragment = (SuccessBadgeFragment) target;
                int successBadgeDefault = SuccessBadgeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(successBadgeFragment, "this$0");
                // Only flags the badge view model as finished; whatever observes that flag
                // performs the actual exit.
                successBadgeFragment.viewModel.getValue().setFinished(true);
                return;
            case 8:
                HelpFragment helpFragment = (HelpFragment) target;
                int helpDefault = HelpFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                FragmentActivity helpActivity = helpFragment.getActivity();
                if (helpActivity != null) {
                    helpActivity.onBackPressed();
                    return;
                }
                return;
            case 9:
                ProbasFragment probasFragment = (ProbasFragment) target;
                int probasDefault = ProbasFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(probasFragment, "this$0");
                FragmentActivity probasActivity = probasFragment.getActivity();
                if (probasActivity != null) {
                    probasActivity.onBackPressed();
                    return;
                }
                return;
            case 10:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int profileDefault = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Logs "legals_infos" before navigating, so the event is recorded even when the
                // view is gone and navigation is skipped.
                BaseViewModel.logEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "legals_infos", null, null, "profile", null, null, new Pair[0], 217);
                ActionOnlyNavDirections actionProfileFragmentToLegalsInfos = new ActionOnlyNavDirections(R.id.action_profileFragment_to_legalsInfos);
                View profileView = profileFragment.getView();
                // getView is null before the view is created or after it is destroyed; in that
                // case the click logs but does not navigate.
                if (profileView != null) {
                    UiHelpersKt.navigateToDestination(Navigation.findNavController(profileView), actionProfileFragmentToLegalsInfos);
                    return;
                }
                return;
            case 11:
                QuestionRewardsFragment questionRewardsFragment = (QuestionRewardsFragment) target;
                int questionRewardsDefault = QuestionRewardsFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(questionRewardsFragment, "this$0");
                // The action button is disabled first and not re-enabled here, so repeated taps
                // cannot start the flow twice.
                questionRewardsFragment.getBinding().actionButton.setEnabled(false);
                Bundle arguments = questionRewardsFragment.getArguments();
                // A true PACK argument reports the result at once and skips every ad path; missing
                // arguments count as false.
                if (arguments != null && arguments.getBoolean("PACK")) {
                    questionRewardsFragment.reportResult(false, false);
                    return;
                }
                questionRewardsFragment.showLoadingDialog();
                ContainerActivity containerActivity = questionRewardsFragment.getContainerActivity();
                ToggleHandler toggleHandler = new ToggleHandler(questionRewardsFragment);
                ContainerActivityViewModel containerViewModel = containerActivity.getViewModel();
                containerViewModel.getClass();
                // Ads and pack dialogs are considered only when the view model's statsService
                // equals Environment.PROD.
                boolean isProduction = containerViewModel.statsService == Environment.PROD;
                // Outside production the handler is invoked directly with false for both values,
                // because isProduction is false here.
                if (!isProduction) {
                    Boolean notShown = Boolean.valueOf(isProduction);
                    toggleHandler.invoke(notShown, notShown);
                    return;
                } else if (containerActivity.pendingAdType != ContainerActivity.AdType.NONE) {
                    containerActivity.packCounter++;
                    containerActivity.interstitialCounter = 1;
                    // Ordinal 2 selects StarterPackDialog, and any other ordinal, including 1,
                    // selects PackQuizzDialog.
                    int ordinal = containerActivity.pendingAdType.ordinal();
                    LoadingDialogFragment packDialog;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            packDialog = new PackQuizzDialog();
                        } else {
                            packDialog = new StarterPackDialog();
                        }
                    } else {
                        packDialog = new PackQuizzDialog();
                    }
                    // The dialog is kept as currentDialog, and its listener relays the user's
                    // choice to toggleHandler, so the rewards screen continues only after that
                    // choice.
                    containerActivity.currentDialog = packDialog;
                    packDialog.listener = new ContainerActivityAdChoiceListener(containerActivity, toggleHandler);
                    packDialog.show(containerActivity.getSupportFragmentManager(), "");
                    return;
                } else if (containerActivity.interstitialCounter > containerActivity.getViewModel().remoteConfigService.getAdFrequency()) {
                    InterstitialAd interstitialAd = containerActivity.interstitialAd;
                    if (interstitialAd != null) {
                        BaseViewModel.logEvent(containerActivity.getViewModel(), false, AnalyticsEvent.CUSTOM, "show_interstitial", null, null, "container_activity", null, null, new Pair[0], 217);
                        containerActivity.interstitialCounter = 1;
                        // The callback is set before show so that the dismissal reaches
                        // toggleHandler, and the field is cleared so a later click cannot show the
                        // same ad again.
                        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(containerActivity, toggleHandler));
                        containerActivity.interstitialAd = null;
                        interstitialAd.show(containerActivity);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // When the ad was due but none was loaded, the screen still continues with
                    // false for both values.
                    if (unit == null) {
                        Boolean notShown = Boolean.FALSE;
                        toggleHandler.invoke(notShown, notShown);
                        return;
                    }
                    return;
                } else {
                    // Below the frequency threshold no ad is shown and the screen continues
                    // immediately; this branch does not change the counter.
                    Boolean notShown = Boolean.FALSE;
                    toggleHandler.invoke(notShown, notShown);
                    return;
                }
            case 12:
                QuestionInfoChronoFragment questionInfoChronoFragment = (QuestionInfoChronoFragment) target;
                int questionInfoDefault = QuestionInfoChronoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(questionInfoChronoFragment, "this$0");
                ViewBinding binding = questionInfoChronoFragment.binding;
                // Throws if the binding is null, for example after the view was destroyed, before
                // the button is touched.
                Intrinsics.checkNotNull(binding);
                ((ChronoInfoBinding) binding).actionButton.setEnabled(false);
                QuestionsViewModel questionsViewModel = (QuestionsViewModel) questionInfoChronoFragment.viewModel.getValue();
                // The dismiss event is posted before loading starts, so the dialog closes even if
                // loading later fails.
                questionsViewModel.events.postValue(new Event<>(QuestionsDismissDialog.INSTANCE));
                QuestionsErrorIgnorer errorIgnorer = QuestionsErrorIgnorer.instance;
                Intrinsics.checkNotNullParameter(errorIgnorer, "error");
                // Loads on the IO dispatcher within the view model's scope, and
                // QuestionsErrorIgnorer receives any failure, so errors here produce no
                // user-facing report.
                BuildersKt.launch(ViewModelKt.getViewModelScope(questionsViewModel), Dispatchers.getIO().plus(new CoroutineErrorHandler(errorIgnorer)), CoroutineStart.DEFAULT, new QuestionsLoadContinuation(questionsViewModel));
                return;
            // Every kind outside 0 to 12 lands here, so the target must be a SignupChoiceFragment.
            default:
                SignupChoiceFragment signupChoiceFragment = (SignupChoiceFragment) target;
                int signupChoiceDefault = SignupChoiceFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(signupChoiceFragment, "this$0");
                FragmentActivity signupChoiceActivity = signupChoiceFragment.getActivity();
                if (signupChoiceActivity != null) {
                    signupChoiceActivity.onBackPressed();
                    return;
                }
                return;
        }
    }

    /**
     * Argument order is target first, then kind; the pair is fixed for the listener's lifetime.
     */
    public /* synthetic */ ScreenClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
