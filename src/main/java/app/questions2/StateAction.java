/*
 * Updates the sound icon of a QuestionsFragment using the soundOn flag of the QuestionsEvent it
 * was built with.
 */
package app.questions2;

import com.britetec.presentation.view.questions.QuestionsFragment;

import app.questions.QuestionsEvent;
import app.questions.QuestionsStartQuizz;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateAction extends Lambda implements Function0 {
    public StateAction(QuestionsFragment questionsFragment, QuestionsEvent questionsEvent) {
        super(0);
        this.fragment = questionsFragment;
        this.state = questionsEvent;
    }

    @Override
    public final Object invoke() {
        // The event is cast to QuestionsStartQuizz only when invoke runs, so building this with
        // any other QuestionsEvent throws ClassCastException at that point, not at construction.
        QuestionsFragment.updateSoundIcon(this.fragment, ((QuestionsStartQuizz) this.state).soundOn);
        return Unit.INSTANCE;
    }

    public final QuestionsFragment fragment;
    public final QuestionsEvent state;
}
