package tasks;

import app.questions2.BaseQuestionFragment;

/**
 * BaseQuestionFragment's delayed step of a guess-all question (kind 6), after a wrong answer: the player answers
 * again, until the right answer is found.
 */
public final class DispatchRunnable implements Runnable {
    public final BaseQuestionFragment fragment;
    public final int kind;

    public DispatchRunnable(BaseQuestionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.answered = false;
    }
}
