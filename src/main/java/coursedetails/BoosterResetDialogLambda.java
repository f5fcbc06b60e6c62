/*
 * Starts a booster reset for the course details screen. When a booster timer is already running,
 * it asks first through a two-button dialog, and only the confirm button goes on to
 * BoosterResetLambda. With no timer it calls bindLessons at once. Either path ends in bindLessons
 * with the BOOSTER source, a false flag and a callback that calls resetBooster on the view model.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import app.ui.animation.UiHelpersKt;

public final class BoosterResetDialogLambda extends Lambda implements Function0 {
    public final CourseDetailsFragment fragment;

    public BoosterResetDialogLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke() {
        // An active booster is only replaced after confirmation
        if (this.fragment.getBinding().courseDetailsBooster.timer != null) {
            Context context = this.fragment.getContext();
            String title = this.fragment.getString(R.string.booster_reset_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = this.fragment.getString(R.string.booster_reset_subtitle);
            // Index 0 is the outline cancel button, which has no action, so dismissing the dialog
            // leaves the booster untouched; index 1 is the confirm button.
            ActionDialog.DialogButtonConf[] buttons = new ActionDialog.DialogButtonConf[2];
            String cancelText = this.fragment.getString(R.string.booster_reset_cancel);
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
            buttons[0] = new ActionDialog.DialogButtonConf(cancelText, ActionButtonComponent.ButtonStyle.OUTLINE, null);
            String okText = this.fragment.getString(R.string.booster_reset_ok);
            Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
            buttons[1] = new ActionDialog.DialogButtonConf(okText, ActionButtonComponent.ButtonStyle.NORMAL, new BoosterResetLambda(this.fragment));
            // The fragment's context can be null here if the fragment has been detached, and it is
            // passed on unchecked.
            UiHelpersKt.showMessageDialog(context, title, message, null, buttons, 10);
        } else {
            // The fallback callback makes the same resetBooster call as the confirmed path, only
            // without asking first.
            CourseDetailsFragment.bindLessons(this.fragment, false, ContainerActivity.ContainerSource.BOOSTER, new BoosterResetFallbackLambda(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
