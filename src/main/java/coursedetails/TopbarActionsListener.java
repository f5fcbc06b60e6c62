/*
 * Handles the course details top bar. The back button hides the info bubble, help opens the
 * container activity's help, and custom events are logged as CUSTOM analytics events tagged
 * "course_details".
 */
package coursedetails;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class TopbarActionsListener implements TopbarComponent.Listener {
    public final CourseDetailsFragment fragment;

    public TopbarActionsListener(CourseDetailsFragment courseDetailsFragment) {
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final void onBackClicked() {
        // The top-bar back button only hides the bubble and does not navigate, unlike a system
        // back press made while the bubble is hidden.
        this.fragment.getBinding().courseDetailsInfoBulle.hide();
    }

    @Override
    public final void onHelpClicked() {
        this.fragment.getContainerActivity().showHelp();
    }

    @Override
    public final void onCustomEvent(String event) {
        this.fragment.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, event, null, null, "course_details", null, null);
    }
}
