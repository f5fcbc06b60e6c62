/*
 * Holds typed references to the welcome layout's root, button, lesson component, text and title.
 * The constructor stores the given views and getRoot hands back the root. Nothing here inflates or
 * looks up views, so callers must build the binding from views they already have.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.LessonComponent;

// The fields of the ViewBinding of res/layout/fragment_question_welcome.xml (QuestionWelcomeBinding; QuestionStateObserver
// names it FragmentQuestionWelcomeBinding) (fields = camelCase of the view ids). The welcome page of a quiz (QuestionWelcomeFragment).
public class FragmentQuestionWelcomeBinding implements ViewBinding {
    /**
     * Set from the constructor's rootView parameter and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ActionButtonComponent questionWelcomeButton;

    @NonNull
    public final LessonComponent questionWelcomeLesson;

    @NonNull
    public final TextView questionWelcomeText;

    @NonNull
    public final TextView questionWelcomeTitle;

    public FragmentQuestionWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent questionWelcomeButton, @NonNull LessonComponent questionWelcomeLesson, @NonNull TextView questionWelcomeText, @NonNull TextView questionWelcomeTitle) {
        this.root = rootView;
        this.questionWelcomeButton = questionWelcomeButton;
        this.questionWelcomeLesson = questionWelcomeLesson;
        this.questionWelcomeText = questionWelcomeText;
        this.questionWelcomeTitle = questionWelcomeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
