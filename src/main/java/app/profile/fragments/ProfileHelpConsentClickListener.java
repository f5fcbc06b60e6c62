/*
 * Handles two profile entries, picked by the constructor index. Index 0 logs a help event and
 * navigates from the profile destination to the help screen through the NavController found from
 * the fragment's view. Every other index logs a consent event and shows the User Messaging
 * Platform privacy options form over the container activity. A ConsentFormDismissedListener bound
 * to that activity's view model is passed with the form and is told when it is dismissed.
 */
package app.profile.fragments;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.google.android.ump.UserMessagingPlatform;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.profile.ProfileFragment;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import app.containeractivity.coroutines.ConsentFormDismissedListener;
import app.ui.animation.UiHelpersKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileHelpConsentClickListener implements View.OnClickListener {
    // 0 opens the help screen, any other value shows the privacy options form
    public final int index;
    public final ProfileFragment fragment;

    public ProfileHelpConsentClickListener(ProfileFragment profileFragment, int index) {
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
                BaseViewModel.trackEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "help", null, null, "profile", null, null, new Pair[0], 217);
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_profileFragment_to_helpFragment);
                // mView is null when the fragment has no view, as before its view is created or
                // after it is destroyed; the click then ends with the event already logged.
                View fragmentView = profileFragment.mView;
                if (fragmentView == null) {
                    return;
                }
                // The controller is looked up from the fragment's own view, which is why the
                // null-view guard above is needed.
                UiHelpersKt.navigateToDestination(Navigation.findNavController(fragmentView), directions);
                return;
            }
            default: {
                int initialIndex = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                BaseViewModel.trackEvent(profileFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "consent", null, null, "profile", null, null, new Pair[0], 217);
                ContainerActivity containerActivity = profileFragment.getContainerActivity();
                ContainerActivityViewModel containerActivityViewModel = containerActivity.getViewModel();
                // Calling getClass throws on a null view model, so a missing view model fails here
                // rather than later inside the listener.
                containerActivityViewModel.getClass();
                ConsentFormDismissedListener dismissedListener = new ConsentFormDismissedListener(containerActivityViewModel);
                // The form is shown against the activity, since the platform's privacy options
                // form takes an Activity rather than a fragment.
                UserMessagingPlatform.showPrivacyOptionsForm(containerActivity, dismissedListener);
                return;
            }
        }
    }
}
