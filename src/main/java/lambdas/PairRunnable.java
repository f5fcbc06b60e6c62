package lambdas;

import app.questions2.BaseQuestionFragment;
import base.AnswerView;

/**
 * BaseQuestionFragment's delayed step of a guess-all question (kind 9), once its right answer is found: the question
 * is over. It counts as an error when a wrong answer came first (that error was already taken on the timeline, so
 * it is not taken twice).
 */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        AnswerView item = (AnswerView) first;
        BaseQuestionFragment fragment = (BaseQuestionFragment) second;
        fragment.getViewModel().submitAnswer(fragment.wrongAnswerSubmitted, true, item.getItemId(), true,
                fragment.isLearningMode());
    }
}
