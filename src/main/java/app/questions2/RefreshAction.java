/*
 * Takes a QuestionsFragment out of the quiz by calling the static exitQuiz with it, then returns
 * Unit. Its body is the same as ResetAction's.
 */
package app.questions2;

import com.britetec.presentation.view.questions.QuestionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public RefreshAction(QuestionsFragment questionsFragment) {
        super(0);
        this.fragment = questionsFragment;
    }

    @Override
    public final Object invoke() {
        QuestionsFragment.exitQuiz(this.fragment);
        return Unit.INSTANCE;
    }

    public final QuestionsFragment fragment;
}
