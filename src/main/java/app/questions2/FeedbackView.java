package app.questions2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The answer feedback of an image question (fragment_question_buttons, feedback_view): a light flash over the page
 * when an answer is chosen (AnswerClickListener).
 */
public final class FeedbackView extends View {

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0f);
    }

    /** One short flash: fades in and out. */
    public final void pulse() {
        animate().cancel();
        setAlpha(0.4f);
        animate().alpha(0f).setDuration(300L).start();
    }
}
