/*
 * Dispatches clicks from several screens through one View.OnClickListener built from a target
 * object and an integer kind. onClick switches on kind, cases 0 to 8 plus a default, casts target
 * to the type that case expects and runs its action. The actions are a small card purchase,
 * invoking a supplied callback, topbar listener calls and state changes, back navigation, hiding
 * the starter pack dialog, launching a profile update or quiz start on IO coroutines, and
 * navigating to the language screen. A target whose type does not match its kind fails at the
 * cast.
 */
package app.cards;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import kf.AvatarCatalog;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.view.components.PromoComponent;
import com.britetec.presentation.view.components.TopbarCardsComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;
import com.britetec.presentation.view.league.AvatarAdapter;
import com.britetec.presentation.view.league.LeagueProfileFragment;
import com.britetec.presentation.view.modales.BrokenInfoFragment;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;
import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;

import app.base.LoadingDialogFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import league.LeagueProfileErrorHandler;
import league.UpdateProfileContinuation;

import app.shop.packdialog.StarterPackDialog;

import app.questions.QuestionsErrorNotifier;
import questions.QuestionsQuizzContinuation;

import app.questions2.QuestionWelcomeFragment;

import app.ui.animation.CoroutineErrorHandler;
import app.ui.animation.UiHelpersKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared click listener for several screens; {@code kind} selects which handler runs
 * against {@code target}.
 */
public final /* synthetic */ class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the onClick branch; 0 to 8 are explicit and any other value runs the
     * question-welcome default.
     */
    public final /* synthetic */ int kind;
    /**
     * Object cast by the chosen branch; for kind 1 it is a Kotlin Function0 callback rather than a
     * screen.
     */
    public final /* synthetic */ Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Same flow as the big-cards click but logs "cards_1" and buys SMALL_CARDS_SKU; a
                // detached fragment only logs.
                CardsFragment cardsFragment = (CardsFragment) target;
                int cardsDefault = CardsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
                BaseViewModel.logEvent(cardsFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "cards_1", null, null, "cards", null, null, new Pair[0], 217);
                FragmentActivity cardsActivity = cardsFragment.getActivity();
                if (cardsActivity != null) {
                    CardsViewModel.buySku(cardsFragment.getViewModel(), Sku.SMALL_CARDS_SKU, cardsActivity);
                    return;
                }
                return;
            case 1:
                // The callback itself is the target, so this click just invokes it with no
                // arguments and ignores its result.
                Function0 clickListener = (Function0) target;
                int promoDefault = PromoComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                clickListener.invoke();
                return;
            case 2:
                TopbarCardsComponent topbarCardsComponent = (TopbarCardsComponent) target;
                int topbarCardsDefault = TopbarCardsComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(topbarCardsComponent, "this$0");
                TopbarCardsComponent.CardsTopbarListener cardsTopbarListener = topbarCardsComponent.listener;
                // The listener is optional, but the topbar switches to STARS whether or not one is
                // set.
                if (cardsTopbarListener != null) {
                    cardsTopbarListener.onStarsClick();
                }
                topbarCardsComponent.setState(TopbarCardsComponent.CardsTopbarState.STARS);
                return;
            case 3:
                TopbarComponent topbarComponent = (TopbarComponent) target;
                int topbarDefault = TopbarComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(topbarComponent, "this$0");
                TopbarComponent.TopbarListener topbarListener = topbarComponent.listener;
                if (topbarListener != null) {
                    // The order is fixed: the gems click is reported, the topbar collapses to
                    // NOTHING, then the listener is read again and told it closed.
                    topbarListener.onButtonClicked("topbar_gems_button");
                }
                topbarComponent.setState(TopbarComponent.TopbarState.NOTHING);
                TopbarComponent.TopbarListener closingListener = topbarComponent.listener;
                if (closingListener != null) {
                    closingListener.onClosed();
                    return;
                }
                return;
            case 4:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) target;
                int courseDetailsDefault = CourseDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(courseDetailsFragment, "this$0");
                FragmentActivity courseDetailsActivity = courseDetailsFragment.getActivity();
                if (courseDetailsActivity != null) {
                    courseDetailsActivity.onBackPressed();
                    return;
                }
                return;
            case 5:
                StarterPackDialog starterPackDialog = (StarterPackDialog) target;
                int starterPackDefault = StarterPackDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(starterPackDialog, "this$0");
                // Both dialog buttons are disabled before onHide, so neither can fire a second
                // time while hiding.
                starterPackDialog.getBinding().primaryButton.setEnabled(false);
                starterPackDialog.getBinding().secondaryButton.setEnabled(false);
                LoadingDialogFragment.LoadingDialogListener loadingDialogListener = starterPackDialog.listener;
                if (loadingDialogListener != null) {
                    loadingDialogListener.onHide();
                    return;
                }
                return;
            case 6:
                LeagueProfileFragment leagueProfileFragment = (LeagueProfileFragment) target;
                int leagueProfileDefault = LeagueProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(leagueProfileFragment, "this$0");
                leagueProfileFragment.showLoadingDialog();
                LeagueProfileViewModel viewModel = leagueProfileFragment.getViewModel();
                EditText editText = leagueProfileFragment.getBinding().nicknameLayout.getEditText();
                // A missing EditText gives the nickname "null", because String.valueOf turns a
                // null text into that string.
                String nickname = String.valueOf(editText != null ? editText.getText() : null);
                AvatarAdapter avatarAdapter = leagueProfileFragment.avatarsAdapter;
                // If avatarsAdapter was never initialised, the click throws
                // UninitializedPropertyAccessException instead of saving; the loading dialog has
                // already been shown by then.
                if (avatarAdapter != null) {
                    AvatarCatalog.Avatar avatar = avatarAdapter.selectedItem.avatar;
                    // The flag passed to the update is the navigation argument canBack, read at
                    // click time.
                    boolean avatarChanged = leagueProfileFragment.getNavArgs().canBack;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(avatar, "avatar");
                    // The profile update runs on the IO dispatcher inside the view model's scope,
                    // and any failure goes to LeagueProfileErrorHandler.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(new CoroutineErrorHandler(new LeagueProfileErrorHandler(viewModel))), CoroutineStart.DEFAULT, new UpdateProfileContinuation(viewModel, avatarChanged, avatar, nickname));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("avatarsAdapter");
                throw null;
            case 7:
                BrokenInfoFragment brokenInfoFragment = (BrokenInfoFragment) target;
                int brokenInfoDefault = BrokenInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(brokenInfoFragment, "this$0");
                FragmentActivity brokenInfoActivity = brokenInfoFragment.getActivity();
                if (brokenInfoActivity != null) {
                    brokenInfoActivity.onBackPressed();
                    return;
                }
                return;
            case 8:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int profileDefault = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Logs "language" and then navigates only if the fragment's view still exists.
                BaseViewModel.logEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "language", null, null, "profile", null, null, new Pair[0], 217);
                ActionOnlyNavDirections actionProfileFragmentToLanguageFragment = new ActionOnlyNavDirections(R.id.action_profileFragment_to_languageFragment);
                View profileView = profileFragment.getView();
                if (profileView != null) {
                    UiHelpersKt.navigateToDestination(Navigation.findNavController(profileView), actionProfileFragmentToLanguageFragment);
                    return;
                }
                return;
            default:
                QuestionWelcomeFragment questionWelcomeFragment = (QuestionWelcomeFragment) target;
                Intrinsics.checkNotNullParameter(questionWelcomeFragment, "this$0");
                int questionWelcomeDefault = QuestionWelcomeFragment.DEFAULT_VALUE;
                // Scoping the provider to the activity returns the same QuestionsViewModel that
                // other fragments of that activity use, so the stage change is visible to them.
                QuestionsViewModel questionsViewModel = new ViewModelProvider(questionWelcomeFragment.requireActivity()).get(QuestionsViewModel.class);
                // The stage is set to QUIZZ before launching, so further clicks while the quiz
                // loads, or after it started, do nothing.
                if (questionsViewModel.stage != QuestionsViewModel.QuizStage.QUIZZ) {
                    questionsViewModel.stage = QuestionsViewModel.QuizStage.QUIZZ;
                    // The quiz load runs on the IO dispatcher in the view model's scope, and
                    // QuestionsErrorNotifier receives failures.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(questionsViewModel), Dispatchers.getIO().plus(new CoroutineErrorHandler(new QuestionsErrorNotifier(questionsViewModel))), CoroutineStart.DEFAULT, new QuestionsQuizzContinuation(questionsViewModel));
                    return;
                }
                return;
        }
    }

    /**
     * Takes the target first and then the kind; neither can change afterwards.
     */
    public /* synthetic */ ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
