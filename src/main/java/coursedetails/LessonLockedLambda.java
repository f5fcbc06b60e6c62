package coursedetails;

import android.content.Context;
import android.view.View;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import app.ui.animation.UiHelpersKt;

public final class LessonLockedLambda extends mj.l_2 implements lj.l_2 {
    public final CourseDetailsFragment fragment;

    public LessonLockedLambda(CourseDetailsFragment courseDetailsFragment) {
        super(1);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        mj.k_2.f((View) obj, "<anonymous parameter 0>");
        ActionDialog.DialogButtonConf[] buttons = new ActionDialog.DialogButtonConf[1];
        Context context = this.fragment.x();
        String title = this.fragment.C(R.string.lesson_badge_locked_title);
        mj.k_2.e(title, "getString(...)");
        String message = this.fragment.C(R.string.lesson_badge_locked_message);
        String buttonText = this.fragment.C(R.string.lesson_badge_locked_button);
        mj.k_2.e(buttonText, "getString(...)");
        buttons[0] = new ActionDialog.DialogButtonConf(buttonText, ActionButtonComponent.ButtonStyle.NORMAL, null);
        UiHelpersKt.showMessageDialog(context, title, message, null, buttons, 10);
        return zi.n_2.a;
    }
}
