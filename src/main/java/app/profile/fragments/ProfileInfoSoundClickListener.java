/*
 * Handles two profile controls chosen by the constructor index. Index 0 logs a profile_infos event
 * and navigates to the infos screen with ProfileToInfosDirections carrying ProfileAction.NONE.
 * Every other index logs a sound event and flips the view model's busy flag. It then launches a
 * ProfileToggleSound coroutine on the IO dispatcher in the view model's scope, with
 * ProfileErrorHandler attached through a CoroutineErrorHandler.
 */
package app.profile.fragments;

import android.view.View;

import androidx.navigation.Navigation;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.viewmodel.profile.ProfileViewModel;

import app.profile.state.ProfileErrorHandler;
import app.profile.state.ProfileToggleSound;
import app.ui.animation.CoroutineErrorHandler;
import app.ui.animation.UiHelpersKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class ProfileInfoSoundClickListener implements View.OnClickListener {
    // 0 opens the profile infos, any other value toggles the sound
    public final int index;
    public final ProfileFragment fragment;

    public ProfileInfoSoundClickListener(ProfileFragment profileFragment, int index) {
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
                BaseViewModel.trackEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "profile_infos", null, null, "profile", null, null, new Pair[0], 217);
                ProfileToInfosDirections directions = new ProfileToInfosDirections(ProfileAction.NONE);
                // Without a view there is no NavController to find, so the click ends after
                // logging.
                View fragmentView = profileFragment.mView;
                if (fragmentView == null) {
                    return;
                }
                UiHelpersKt.navigateToDestination(Navigation.findNavController(fragmentView), directions);
                return;
            }
            default: {
                int initialIndex = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                BaseViewModel.trackEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "sound", null, null, "profile", null, null, new Pair[0], 217);
                ProfileViewModel viewModel = profileFragment.getViewModel();
                // The flag is inverted rather than set, so it changes on the click thread before
                // the coroutine starts, and two quick clicks flip it back to its old value.
                viewModel.busy = !viewModel.busy;
                // launch returns at once, and the toggle runs on the IO dispatcher in
                // viewModelScope, so it is cancelled if the view model is cleared; the error
                // handler is joined into that same context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(new CoroutineErrorHandler(new ProfileErrorHandler(viewModel))), CoroutineStart.DEFAULT, new ProfileToggleSound(viewModel));
                return;
            }
        }
    }
}
