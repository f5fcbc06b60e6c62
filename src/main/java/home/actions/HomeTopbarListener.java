/*
 * Routes the home top bar's callbacks to the fragment. Dismissing the info hides the info bubble,
 * help opens the paywall, and an action click logs a custom analytics event for the home screen.
 */
package home.actions;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.home.HomeFragment;


public final class HomeTopbarListener implements TopbarComponent.TopbarListener {
    public final HomeFragment fragment;

    public HomeTopbarListener(HomeFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onInfoDismissed() {
        this.fragment.getBinding().homeInfoBulle.hide();
    }

    @Override
    public final void onHelpClicked() {
        this.fragment.getContainerActivity().openPaywall();
    }

    @Override
    public final void onActionClicked(String trigger) {
        // The trigger string becomes the event name as given, with no prefix and no check.
        this.fragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, trigger, null, null, "home", null, null);
    }
}
