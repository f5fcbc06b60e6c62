/*
 * Routes clicks from many screens through one View.OnClickListener: the kind fixed at construction
 * picks a branch, and that branch casts target to the matching fragment, dialog, component or
 * callback and runs its action. Kind and target are only checked against each other at click time,
 * so a mismatched pair fails with a ClassCastException on the first tap. Branches act on the UI
 * directly, call a listener field when one is set, go back through the host activity, or log an
 * event and launch a view-model coroutine on the IO dispatcher with an error handler wrapped in
 * ActionCollector.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.cards.CardScratchFragment;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.view.components.LessonComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.view.home.HomeFragment;
import com.britetec.presentation.view.league.LeagueRulesFragment;
import com.britetec.presentation.view.profile.ChangeInfosFragment;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.view.profile.credits.CreditsDetailsFragment;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.viewmodel.cards.CardScratchViewModel;
import com.britetec.presentation.viewmodel.profile.ProfileViewModel;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

import app.base.LoadingDialogFragment;
import app.profile.state.ProfileCreateAccount;
import app.profile.state.ProfileErrorHandler;
import app.questioninfo.QuestionInfoFragment;
import app.questions.ErrorIgnorer;
import app.questions.QuestionsDismissDialog;
import app.questions.QuestionsSubmitBlock;
import app.shop.packdialog.PackQuizzDialog;
import app.ui.animation.ActionCollector;
import app.ui.components.EnergyDialog;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import cards.events.ScratchErrorReporterA;
import cards.events.ScratchRewardsBlock;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import databinding.CardScratchBinding;
import databinding.QuestionInfoBinding;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

// Shared click listener: kind selects which target's action runs.
public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 1 to 14 each have their own branch and every other
     * value falls through to the shop purchase.
     */
    public final int kind;
    /**
     * Object whose type must match kind: a fragment, dialog or component for most kinds, and a
     * Function1 for kind 7.
     */
    public final Object target;

    public ClickListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Click callbacks run on the main thread, so branches may touch views and call
     * LiveData.setValue directly.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                CardScratchFragment cardScratchFragment = (CardScratchFragment) this.target;
                int initial_value = CardScratchFragment.INITIAL_VALUE;
                // Fails fast on a null target before any state is changed.
                Intrinsics.checkNotNullParameter(cardScratchFragment, "this$0");
                // The fragment flag and the view-model flag are flipped separately, so they agree
                // only if they were equal before the first click.
                cardScratchFragment.soundEnabled = !cardScratchFragment.soundEnabled;
                CardScratchViewModel viewModel = cardScratchFragment.getViewModel();
                viewModel.soundOn = !viewModel.soundOn;
                // ScratchRewardsBlock runs in the view model's scope, so it is cancelled with the
                // view model; its failures go to ScratchErrorReporterA through the ActionCollector
                // in the coroutine context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(new ActionCollector(new ScratchErrorReporterA(viewModel))), CoroutineStart.DEFAULT, new ScratchRewardsBlock(viewModel));
                Context context = cardScratchFragment.getContext();
                // A detached fragment has no context, so the flags still toggle but the icon is
                // left alone; for example soundEnabled going from false to true shows ic_sound_on.
                if (context != null) {
                    CardScratchBinding binding = cardScratchFragment.getBinding();
                    Drawable drawable = ContextCompat.getDrawable(context, cardScratchFragment.soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
                    binding.ivSound.setImageDrawable(drawable);
                    return;
                }
                return;
            case 2:
                AvatarComponent avatarComponent = (AvatarComponent) this.target;
                int default_index = AvatarComponent.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(avatarComponent, "this$0");
                AvatarComponent.AvatarClickListener avatarClickListener = avatarComponent.listener;
                // With no listener set the click does nothing.
                if (avatarClickListener != null) {
                    avatarClickListener.onClick();
                    return;
                }
                return;
            case 3:
                LessonComponent lessonComponent = (LessonComponent) this.target;
                int default_position = LessonComponent.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(lessonComponent, "this$0");
                Number number = lessonComponent.lessonIndex;
                // A component with no lesson index ignores the click; otherwise the listener
                // receives the index, the progress and a locked flag that is the inverse of
                // isAvailable().
                if (number != null) {
                    int intValue = number.intValue();
                    LessonComponent.LessonListener lessonListener = lessonComponent.listener;
                    if (lessonListener != null) {
                        lessonListener.onLessonClick(intValue, lessonComponent.progress, !lessonComponent.isAvailable());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                EnergyDialog energyDialog = (EnergyDialog) this.target;
                int default_int = EnergyDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(energyDialog, "this$0");
                energyDialog.dismiss();
                return;
            case 5:
                TopbarComponent topbarComponent = (TopbarComponent) this.target;
                int default_value = TopbarComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(topbarComponent, "this$0");
                // Only switches the top bar to its energy state; no listener is told.
                topbarComponent.setState(TopbarComponent.TopbarState.ENERGY);
                return;
            case 6:
                TopbarLeagueComponent topbarLeagueComponent = (TopbarLeagueComponent) this.target;
                int default_value2 = TopbarLeagueComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(topbarLeagueComponent, "this$0");
                TopbarLeagueComponent.Listener listener = topbarLeagueComponent.listener;
                if (listener != null) {
                    // The listener, if any, hears "topbar_vip" first, and the VIP state is set
                    // whether or not a listener exists.
                    listener.onAction("topbar_vip");
                }
                topbarLeagueComponent.setState(TopbarLeagueComponent.LeagueState.VIP);
                return;
            case 7:
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Hands the clicked view to the wrapped Kotlin function.
                callback.invoke(view);
                return;
            case 8:
                PackQuizzDialog packQuizzDialog = (PackQuizzDialog) this.target;
                int default_id = PackQuizzDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(packQuizzDialog, "this$0");
                // Both buttons are disabled before the listener runs so a second tap cannot fire
                // again; this branch never turns them back on.
                packQuizzDialog.getBinding().confirmButton.setEnabled(false);
                packQuizzDialog.getBinding().dismissButton.setEnabled(false);
                LoadingDialogFragment.LoadingDialogListener loadingDialogListener = packQuizzDialog.listener;
                if (loadingDialogListener != null) {
                    loadingDialogListener.onHide();
                    return;
                }
                return;
            case 9:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int default_state = HomeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Only refreshes the top bar; the rest of the home screen is left as it is.
                homeFragment.getBinding().topbar.refresh();
                return;
            case 10:
                LeagueRulesFragment leagueRulesFragment = (LeagueRulesFragment) this.target;
                int default_value3 = LeagueRulesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(leagueRulesFragment, "this$0");
                FragmentActivity leagueActivity = leagueRulesFragment.getActivity();
                // Going back needs a host activity, so a detached fragment ignores the click;
                // kinds 11 and 13 follow the same pattern.
                if (leagueActivity != null) {
                    leagueActivity.onBackPressed();
                    return;
                }
                return;
            case 11:
                ChangeInfosFragment changeInfosFragment = (ChangeInfosFragment) this.target;
                int default_index2 = ChangeInfosFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changeInfosFragment, "this$0");
                FragmentActivity changeInfosActivity = changeInfosFragment.getActivity();
                if (changeInfosActivity != null) {
                    changeInfosActivity.onBackPressed();
                    return;
                }
                return;
            case 12:
                ProfileFragment fragment = (ProfileFragment) this.target;
                int initial_index = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The analytics event is logged before the account flow starts, so it is recorded
                // even if that flow later fails.
                fragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "create_account", null, null, "profile", null, null);
                ProfileViewModel profileViewModel = fragment.getViewModel();
                profileViewModel.getClass();
                // ProfileCreateAccount runs on IO in the view model's scope, with its errors
                // routed to ProfileErrorHandler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), Dispatchers.getIO().plus(new ActionCollector(new ProfileErrorHandler(profileViewModel))), CoroutineStart.DEFAULT, new ProfileCreateAccount(profileViewModel));
                return;
            case 13:
                CreditsDetailsFragment creditsDetailsFragment = (CreditsDetailsFragment) this.target;
                int default_res = CreditsDetailsFragment.defaultRes;
                Intrinsics.checkNotNullParameter(creditsDetailsFragment, "this$0");
                FragmentActivity creditsActivity = creditsDetailsFragment.getActivity();
                if (creditsActivity != null) {
                    creditsActivity.onBackPressed();
                    return;
                }
                return;
            case 14:
                QuestionInfoFragment questionInfoFragment = (QuestionInfoFragment) this.target;
                int default_id2 = QuestionInfoFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(questionInfoFragment, "this$0");
                ViewBinding fragmentBindingHolder = questionInfoFragment.binding;
                // Throws if the binding is null, so this branch assumes the fragment's view still
                // exists.
                Intrinsics.checkNotNull(fragmentBindingHolder);
                ((QuestionInfoBinding) fragmentBindingHolder).submitButton.setEnabled(false);
                QuestionsViewModel questionsViewModel = (QuestionsViewModel) questionInfoFragment.viewModelLazy.getValue();
                // The dismiss event is posted before the submit coroutine starts, so the dialog
                // closes without waiting for the result; failures in QuestionsSubmitBlock are
                // handed to ErrorIgnorer.
                questionsViewModel.resultLiveData.setValue(new Event<>(QuestionsDismissDialog.instance));
                BuildersKt.launch(ViewModelKt.getViewModelScope(questionsViewModel), Dispatchers.getIO().plus(new ActionCollector(ErrorIgnorer.instance)), CoroutineStart.DEFAULT, new QuestionsSubmitBlock(questionsViewModel));
                return;
            default:
                // Reached by any kind outside 1 to 14.
                ShopFragment shopFragment = (ShopFragment) this.target;
                int initial_state = ShopFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                // The event is logged before the activity check, so it is sent even when the
                // purchase is skipped.
                shopFragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "tickets_2", null, null, "shop", null, null);
                FragmentActivity shopActivity = shopFragment.getActivity();
                if (shopActivity != null) {
                    // Under Kotlin's default-argument mask, 12 is binary 1100, so the two trailing
                    // arguments null and 0 are placeholders replaced by their defaults, while sku
                    // and activity are used as given.
                    ShopViewModel.buySku$default(shopFragment.getViewModel(), Sku.MEDIUM_TICKETS_SKU, shopActivity, null, 0, 12);
                    return;
                }
                return;
        }
    }
}
