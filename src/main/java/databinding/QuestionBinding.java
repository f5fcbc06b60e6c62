/*
 * Gives direct access to the question text, six AnswerButtonComponent buttons and a
 * ChipInfoQuestionComponent chip of one layout. bind looks up the eight ids in order, from the
 * text through buttons 1 to 6 to the chip. It fails with a NullPointerException naming the first
 * id it cannot find, and otherwise casts the root to ConstraintLayout. The question text view is
 * reachable under two field names that always refer to the same object.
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
import com.britetec.presentation.view.components.ChipInfoQuestionComponent;
import com.britetec.presentation.view.components.answer.AnswerButtonComponent;

// ViewBinding of res/layout/fragment_question_text_buttons.xml (fields = camelCase of the view ids). A quiz question shown as a text, answered with text buttons (QuestionTextButtonsFragment).
public final class QuestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Its id is question_images_question_text, the same id that QuestionTextImagesBinding looks up
     * in its own layout.
     */
    @NonNull
    public final TextView questionImagesQuestionText;

    @NonNull
    public final AnswerButtonComponent questionButtons1;

    @NonNull
    public final AnswerButtonComponent questionButtons2;

    @NonNull
    public final AnswerButtonComponent questionButtons3;

    @NonNull
    public final AnswerButtonComponent questionButtons4;

    @NonNull
    public final AnswerButtonComponent questionButtons5;

    @NonNull
    public final AnswerButtonComponent questionButtons6;

    @NonNull
    public final ChipInfoQuestionComponent questionButtonsChip;

    // the same view under the name its callers use
    @NonNull
    public final TextView questionText;

    /**
     * The parameter is named rootView but is stored in the field root. questionText is not a
     * parameter, because it is derived from questionImagesQuestionText.
     */
    public QuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView questionImagesQuestionText, @NonNull AnswerButtonComponent questionButtons1, @NonNull AnswerButtonComponent questionButtons2, @NonNull AnswerButtonComponent questionButtons3, @NonNull AnswerButtonComponent questionButtons4, @NonNull AnswerButtonComponent questionButtons5, @NonNull AnswerButtonComponent questionButtons6, @NonNull ChipInfoQuestionComponent questionButtonsChip) {
        this.root = rootView;
        this.questionImagesQuestionText = questionImagesQuestionText;
        this.questionButtons1 = questionButtons1;
        this.questionButtons2 = questionButtons2;
        this.questionButtons3 = questionButtons3;
        this.questionButtons4 = questionButtons4;
        this.questionButtons5 = questionButtons5;
        this.questionButtons6 = questionButtons6;
        this.questionButtonsChip = questionButtonsChip;
        // Must run after questionImagesQuestionText is assigned. Copying the field before then
        // would store null in a final field, and it could never be changed afterwards.
        this.questionText = this.questionImagesQuestionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is returned detached and has no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that attaching stays under this method's control. When
        // attachToParent is true, parent must be non-null despite @Nullable, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_question_text_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read only after a break, so the thrown message names
        // the failing view and never the placeholder 0.
        int id = 0;
        missingId: {
            id = R.id.question_images_question_text;
            TextView questionImagesQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesQuestionText == null) {
                break missingId;
            }
            id = R.id.question_buttons1;
            AnswerButtonComponent questionButtons1 = ViewBindings.findChildViewById(rootView, id);
            if (questionButtons1 == null) {
                break missingId;
            }
            id = R.id.question_buttons2;
            AnswerButtonComponent questionButtons2 = ViewBindings.findChildViewById(rootView, id);
            if (questionButtons2 == null) {
                break missingId;
            }
            id = R.id.question_buttons3;
            AnswerButtonComponent questionButtons3 = ViewBindings.findChildViewById(rootView, id);
            if (questionButtons3 == null) {
                break missingId;
            }
            id = R.id.question_buttons4;
            AnswerButtonComponent questionButtons4 = ViewBindings.findChildViewById(rootView, id);
            if (questionButtons4 == null) {
                break missingId;
            }
            // Example: if the layout defines only four buttons, the lookups pass question_buttons1
            // to question_buttons4, break here, and the exception names question_buttons5.
            id = R.id.question_buttons5;
            AnswerButtonComponent questionButtons5 = ViewBindings.findChildViewById(rootView, id);
            if (questionButtons5 == null) {
                break missingId;
            }
            id = R.id.question_buttons6;
            AnswerButtonComponent questionButtons6 = ViewBindings.findChildViewById(rootView, id);
            if (questionButtons6 == null) {
                break missingId;
            }
            id = R.id.question_buttons_chip;
            ChipInfoQuestionComponent questionButtonsChip = ViewBindings.findChildViewById(rootView, id);
            if (questionButtonsChip == null) {
                break missingId;
            }
            // Casts the root, so a root that is not a ConstraintLayout fails with
            // ClassCastException even when all eight ids are found.
            return new QuestionBinding((ConstraintLayout) rootView, questionImagesQuestionText, questionButtons1, questionButtons2, questionButtons3, questionButtons4, questionButtons5, questionButtons6, questionButtonsChip);
        }
        // Only the first missing id is reported. Any later ids are never looked up once the loop
        // breaks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
