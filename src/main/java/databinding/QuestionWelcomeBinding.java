/*
 * Creates the welcome screen's binding by inflating fragment_question_welcome and looking up its
 * button, LessonComponent and two TextViews. The class declares no fields of its own and hands
 * every view it finds to the superclass constructor. bind checks the four ids in order and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it casts the root to
 * ConstraintLayout and returns this subtype.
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

// ViewBinding of res/layout/fragment_question_welcome.xml (fields = camelCase of the view ids, in FragmentQuestionWelcomeBinding).
public final class QuestionWelcomeBinding extends FragmentQuestionWelcomeBinding {
    public QuestionWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent questionWelcomeButton, @NonNull LessonComponent questionWelcomeLesson, @NonNull TextView questionWelcomeText, @NonNull TextView questionWelcomeTitle) {
        // Passes the views on in the same order that bind finds them: button, lesson, text, then
        // title.
        super(rootView, questionWelcomeButton, questionWelcomeLesson, questionWelcomeText, questionWelcomeTitle);
    }

    @NonNull
    public static QuestionWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches separately. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_question_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionWelcomeBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view.
        // Example: if question_welcome_text is absent, the button and lesson are found and the
        // message names question_welcome_text.
        int id = 0;
        missingId: {
            id = R.id.question_welcome_button;
            ActionButtonComponent questionWelcomeButton = ViewBindings.findChildViewById(rootView, id);
            if (questionWelcomeButton == null) {
                break missingId;
            }
            id = R.id.question_welcome_lesson;
            LessonComponent questionWelcomeLesson = ViewBindings.findChildViewById(rootView, id);
            if (questionWelcomeLesson == null) {
                break missingId;
            }
            id = R.id.question_welcome_text;
            TextView questionWelcomeText = ViewBindings.findChildViewById(rootView, id);
            if (questionWelcomeText == null) {
                break missingId;
            }
            id = R.id.question_welcome_title;
            TextView questionWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionWelcomeTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout. Returning this
            // subclass lets callers of bind and inflate keep the QuestionWelcomeBinding type.
            return new QuestionWelcomeBinding((ConstraintLayout) rootView, questionWelcomeButton, questionWelcomeLesson, questionWelcomeText, questionWelcomeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
