package base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

// Base of the answer views (AnswerButtonComponent, AnswerImageComponent): the item it stands for, whether it is the
// right answer, and the states a question screen puts it in.
public abstract class AnswerView extends ConstraintLayout {
    private int itemId;
    private boolean rightAnswer;

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract void init(Context context);

    public abstract void showNeutral();

    public abstract void showWrong();

    public abstract void showCorrect();

    public abstract void showSelectable();

    public abstract void showSuccess();

    public abstract void disableClicks();

    // The callers' other names for the states (BaseQuestionFragment and the question pages)
    public final void markRight() {
        showCorrect();
    }

    public final void markWrongSelected() {
        showWrong();
    }

    public final void markWrong() {
        showNeutral();
    }

    public final void disable() {
        disableClicks();
    }

    public void showImage() {
    }

    public final int getItemId() {
        return itemId;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final boolean getRightAnswer() {
        return rightAnswer;
    }

    public final void setRightAnswer(boolean rightAnswer) {
        this.rightAnswer = rightAnswer;
    }
}
