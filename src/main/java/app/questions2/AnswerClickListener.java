/*
 * Click handler for one answer button in a ButtonQuestionFragment. A tap pulses the fragment's
 * feedback view and then passes the button to onAnswerSelected. The question given at construction
 * sets the second argument, which is true only when the question's type is GUESS_ALL.
 */
package app.questions2;

import android.view.View;

import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuestionType;
import com.britetec.presentation.view.components.answer.AnswerButtonComponent;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerClickListener implements View.OnClickListener {
    public AnswerClickListener(ButtonQuestionFragment buttonQuestionFragment, AnswerButtonComponent answerButtonComponent, QuestionEntity questionEntity) {
        this.fragment = buttonQuestionFragment;
        this.answerButton = answerButtonComponent;
        this.question = questionEntity;
    }

    @Override
    public final void onClick(View view) {
        int i = ButtonQuestionFragment.DEFAULT_INDEX;
        ButtonQuestionFragment buttonQuestionFragment = this.fragment;
        // Each checkNotNullParameter throws NullPointerException if the stored reference is null,
        // so a listener built with a null fragment, button or question fails here on click, before
        // any view changes.
        Intrinsics.checkNotNullParameter(buttonQuestionFragment, "this$0");
        AnswerButtonComponent answerButtonComponent = this.answerButton;
        Intrinsics.checkNotNullParameter(answerButtonComponent, "$button");
        QuestionEntity questionEntity = this.question;
        Intrinsics.checkNotNullParameter(questionEntity, "$question");
        buttonQuestionFragment.getBinding().feedbackView.pulse();
        buttonQuestionFragment.onAnswerSelected(answerButtonComponent, questionEntity.getType() == QuestionType.GUESS_ALL);
    }

    public final ButtonQuestionFragment fragment;
    public final AnswerButtonComponent answerButton;
    public final QuestionEntity question;
}
