/*
 * Gives direct access to the question text, a separate answer text, eight AnswerImageComponent
 * images and a ChipInfoQuestionComponent chip of one layout. Both inflate overloads pass their
 * result to bind. bind looks up the eleven ids in a fixed order: question text, answer text,
 * images 1 to 8, then the chip. It throws a NullPointerException naming the first id it cannot
 * find. The question text is exposed under two field names that always refer to the same object.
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
import com.britetec.presentation.view.components.answer.AnswerImageComponent;

// ViewBinding of res/layout/fragment_question_text_images.xml (fields = camelCase of the view ids). A quiz question shown as a text, answered with images (QuestionTextImagesFragment).
public final class QuestionTextImagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up under question_images_question_text, the same id that QuestionBinding uses in its
     * own layout.
     */
    @NonNull
    public final TextView questionImagesQuestionText;

    /**
     * A separate view from the question text, with its own id answer_text, so the two text fields
     * are never the same object.
     */
    @NonNull
    public final TextView answerText;

    @NonNull
    public final AnswerImageComponent questionImagesImage1;

    @NonNull
    public final AnswerImageComponent questionImagesImage2;

    @NonNull
    public final AnswerImageComponent questionImagesImage3;

    @NonNull
    public final AnswerImageComponent questionImagesImage4;

    @NonNull
    public final AnswerImageComponent questionImagesImage5;

    @NonNull
    public final AnswerImageComponent questionImagesImage6;

    @NonNull
    public final AnswerImageComponent questionImagesImage7;

    @NonNull
    public final AnswerImageComponent questionImagesImage8;

    @NonNull
    public final ChipInfoQuestionComponent questionImagesChip;

    // the same view under the name its callers use
    @NonNull
    public final TextView questionTextView;

    /**
     * The constructor receives eleven views and the root. questionTextView is not a parameter,
     * because it is copied from questionImagesQuestionText.
     */
    public QuestionTextImagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView questionImagesQuestionText, @NonNull TextView answerText, @NonNull AnswerImageComponent questionImagesImage1, @NonNull AnswerImageComponent questionImagesImage2, @NonNull AnswerImageComponent questionImagesImage3, @NonNull AnswerImageComponent questionImagesImage4, @NonNull AnswerImageComponent questionImagesImage5, @NonNull AnswerImageComponent questionImagesImage6, @NonNull AnswerImageComponent questionImagesImage7, @NonNull AnswerImageComponent questionImagesImage8, @NonNull ChipInfoQuestionComponent questionImagesChip) {
        this.root = rootView;
        this.questionImagesQuestionText = questionImagesQuestionText;
        this.answerText = answerText;
        this.questionImagesImage1 = questionImagesImage1;
        this.questionImagesImage2 = questionImagesImage2;
        this.questionImagesImage3 = questionImagesImage3;
        this.questionImagesImage4 = questionImagesImage4;
        this.questionImagesImage5 = questionImagesImage5;
        this.questionImagesImage6 = questionImagesImage6;
        this.questionImagesImage7 = questionImagesImage7;
        this.questionImagesImage8 = questionImagesImage8;
        this.questionImagesChip = questionImagesChip;
        // Must follow the assignment of questionImagesQuestionText. Any earlier copy would store
        // null in a final field that can never be changed afterwards.
        this.questionTextView = this.questionImagesQuestionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionTextImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionTextImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. parent only shapes the layout parameters unless
        // attachToParent is true, and then parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_question_text_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionTextImagesBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup and read only after a break, so the message names the
        // view that failed and never 0.
        int id = 0;
        missingId: {
            id = R.id.question_images_question_text;
            TextView questionImagesQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesQuestionText == null) {
                break missingId;
            }
            id = R.id.answer_text;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }
            // The eight image lookups run in numeric order. Example: if the layout defines only
            // six images, images 1 to 6 are found, the loop breaks at question_images_image7, and
            // the chip is never looked up.
            id = R.id.question_images_image1;
            AnswerImageComponent questionImagesImage1 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage1 == null) {
                break missingId;
            }
            id = R.id.question_images_image2;
            AnswerImageComponent questionImagesImage2 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage2 == null) {
                break missingId;
            }
            id = R.id.question_images_image3;
            AnswerImageComponent questionImagesImage3 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage3 == null) {
                break missingId;
            }
            id = R.id.question_images_image4;
            AnswerImageComponent questionImagesImage4 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage4 == null) {
                break missingId;
            }
            id = R.id.question_images_image5;
            AnswerImageComponent questionImagesImage5 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage5 == null) {
                break missingId;
            }
            id = R.id.question_images_image6;
            AnswerImageComponent questionImagesImage6 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage6 == null) {
                break missingId;
            }
            id = R.id.question_images_image7;
            AnswerImageComponent questionImagesImage7 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage7 == null) {
                break missingId;
            }
            id = R.id.question_images_image8;
            AnswerImageComponent questionImagesImage8 = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesImage8 == null) {
                break missingId;
            }
            id = R.id.question_images_chip;
            ChipInfoQuestionComponent questionImagesChip = ViewBindings.findChildViewById(rootView, id);
            if (questionImagesChip == null) {
                break missingId;
            }
            // Casts the root, so bind throws ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new QuestionTextImagesBinding((ConstraintLayout) rootView, questionImagesQuestionText, answerText, questionImagesImage1, questionImagesImage2, questionImagesImage3, questionImagesImage4, questionImagesImage5, questionImagesImage6, questionImagesImage7, questionImagesImage8, questionImagesChip);
        }
        // Reports only the first missing id among the eleven.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
