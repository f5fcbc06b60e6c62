package coursedetails;

import android.content.Context;

import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import app.ui.animation.UiHelpersKt;

public final class BoosterResetDialogLambda extends mj.l_2 implements lj.a_2 {
    public final CourseDetailsFragment fragment;

    public BoosterResetDialogLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object a() {
        // An active booster is only replaced after confirmation
        if (this.fragment.getBinding().courseDetailsBooster.booster != null) {
            Context context = this.fragment.x();
            String title = this.fragment.C(R.string.booster_reset_title);
            mj.k_2.e(title, "getString(...)");
            String message = this.fragment.C(R.string.booster_reset_subtitle);
            ActionDialog.DialogButtonConf[] buttons = new ActionDialog.DialogButtonConf[2];
            String cancelText = this.fragment.C(R.string.booster_reset_cancel);
            mj.k_2.e(cancelText, "getString(...)");
            buttons[0] = new ActionDialog.DialogButtonConf(cancelText, ActionButtonComponent.ButtonStyle.OUTLINE, null);
            String okText = this.fragment.C(R.string.booster_reset_ok);
            mj.k_2.e(okText, "getString(...)");
            buttons[1] = new ActionDialog.DialogButtonConf(okText, ActionButtonComponent.ButtonStyle.NORMAL, new BoosterResetLambda(this.fragment));
            UiHelpersKt.showMessageDialog(context, title, message, null, buttons, 10);
        } else {
            CourseDetailsFragment.bindLessons(this.fragment, false, ContainerActivity.ContainerSource.BOOSTER, new BoosterResetFallbackLambda(this.fragment));
        }
        return zi.n_2.a;
    }
}
