/*
 * Click handler for a locked lesson badge. It ignores the clicked view and shows a message dialog
 * with the locked-lesson title, message and a single button.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import app.ui.animation.UiHelpersKt;

public final class LessonLockedLambda extends Lambda implements Function1 {
    public final CourseDetailsFragment fragment;

    public LessonLockedLambda(CourseDetailsFragment courseDetailsFragment) {
        super(1);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view is only null-checked; a null argument throws NullPointerException before any
        // dialog is built.
        Intrinsics.checkNotNullParameter((View) obj, "<anonymous parameter 0>");
        ActionDialog.DialogButtonConf[] buttons = new ActionDialog.DialogButtonConf[1];
        Context context = this.fragment.getContext();
        String title = this.fragment.getString(R.string.lesson_badge_locked_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = this.fragment.getString(R.string.lesson_badge_locked_message);
        String buttonText = this.fragment.getString(R.string.lesson_badge_locked_button);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
        // The single button carries no action of its own, so pressing it runs nothing beyond the
        // dialog's own handling.
        buttons[0] = new ActionDialog.DialogButtonConf(buttonText, ActionButtonComponent.ButtonStyle.NORMAL, null);
        // The title and button text are null-checked, but the message is passed as returned, and
        // the context can be null if the fragment is detached.
        UiHelpersKt.showMessageDialog(context, title, message, null, buttons, 10);
        return Unit.INSTANCE;
    }
}
