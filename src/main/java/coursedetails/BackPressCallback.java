/*
 * Back-press handler for the course details screen. While the info bubble is showing, a back press
 * only hides the bubble. Otherwise the callback turns itself off and hands the press back to the
 * activity, so the normal back navigation runs.
 */
package coursedetails;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CourseDetailsFragment fragment;

    public BackPressCallback(CourseDetailsFragment courseDetailsFragment) {
        super(true);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        CourseDetailsFragment courseDetailsFragment = this.fragment;
        View infoBubble = courseDetailsFragment.getBinding().courseDetailsInfoBulle;
        Intrinsics.checkNotNullExpressionValue(infoBubble, "courseDetailsInfoBulle");
        // A visible info bubble consumes the back press
        if (infoBubble.getVisibility() == 0) {
            courseDetailsFragment.getBinding().courseDetailsInfoBulle.hide();
            return;
        }
        // Disabling first keeps the activity's dispatcher from routing the re-sent press straight
        // back into this callback, and nothing in this class enables it again.
        setEnabled(false);
        ComponentActivity activity = courseDetailsFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
