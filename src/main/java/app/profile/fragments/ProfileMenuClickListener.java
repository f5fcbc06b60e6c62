/*
 * Handles two profile menu entries chosen by the constructor index. Index 0 logs an event,
 * launches an AchievementsRequest coroutine on the container activity's view model and requests
 * the achievements intent from Play Games. A successful request hands the intent result to
 * IntentResultHandler through AchievementsSuccessListener, and a failed one reaches
 * ProfileFailureListener, which updates the Play Games button. Every other index logs a logout
 * event and shows a confirmation dialog whose OK button runs ProfileRefreshAction.
 */
package app.profile.fragments;

import android.view.View;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.PlayGames;
import com.britetec.presentation.view.profile.IntentResultHandler;
import com.google.android.gms.tasks.Task;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import app.containeractivity.coroutines.AchievementsErrorHandler;
import app.containeractivity.coroutines.AchievementsRequest;
import app.ui.animation.CoroutineErrorHandler;
import app.ui.animation.UiHelpersKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class ProfileMenuClickListener implements View.OnClickListener {
    // 0 opens the Play Games achievements, any other value asks to log out
    public final int index;
    public final ProfileFragment fragment;

    public ProfileMenuClickListener(ProfileFragment profileFragment, int index) {
        this.index = index;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        ProfileFragment profileFragment = this.fragment;
        switch (index) {
            case 0: {
                int initialIndex = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                BaseViewModel.trackEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "play_games_achievements", null, null, "profile", null, null, new Pair[0], 217);
                ContainerActivityViewModel containerActivityViewModel = profileFragment.getContainerActivity().getViewModel();
                // getClass throws on a null view model, so that case fails before anything is
                // launched.
                containerActivityViewModel.getClass();
                // The coroutine is launched and not awaited, so the Play Games request below
                // starts without waiting for AchievementsRequest to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(containerActivityViewModel), Dispatchers.getIO().plus(new CoroutineErrorHandler(new AchievementsErrorHandler(containerActivityViewModel))), CoroutineStart.DEFAULT, new AchievementsRequest(containerActivityViewModel));
                profileFragment.getContainerActivity();
                // The achievements client comes from the container activity, the same activity
                // used for the Play Games sign-in.
                AchievementsClient achievementsClient = PlayGames.getAchievementsClient(profileFragment.getContainerActivity());
                Task achievementsIntent = achievementsClient.getAchievementsIntent();
                IntentResultHandler intentResultHandler = new IntentResultHandler(profileFragment);
                // Both listeners sit on the same task, so at most one of them runs for a request:
                // the intent handler on success, or the button update on failure.
                achievementsIntent.addOnSuccessListener(new AchievementsSuccessListener(intentResultHandler)).addOnFailureListener(new ProfileFailureListener(profileFragment));
                return;
            }
            default: {
                int initialIndex = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                BaseViewModel.trackEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "logout", null, null, "profile", null, null, new Pair[0], 217);
                String title = profileFragment.getString(R.string.logout_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Unlike the title and button labels, this string is not null-checked. It goes in
                // the third, plain-text slot while the fourth, styled-body slot is null, the
                // reverse of the delete-account dialog.
                String content = profileFragment.getString(R.string.logout_content);
                ProfileRefreshAction profileRefreshAction = new ProfileRefreshAction(profileFragment);
                String cancelLabel = profileFragment.getString(R.string.logout_button_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(...)");
                String okLabel = profileFragment.getString(R.string.logout_button_ok);
                Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
                // Cancel carries no action, so only the OK button runs ProfileRefreshAction.
                UiHelpersKt.showMessageDialog(profileFragment.getContext(), title, content, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(cancelLabel, ActionButtonComponent.ButtonStyle.OUTLINE, null), new ActionDialog.DialogButtonConf(okLabel, ActionButtonComponent.ButtonStyle.NORMAL, profileRefreshAction)}, 10);
                return;
            }
        }
    }
}
