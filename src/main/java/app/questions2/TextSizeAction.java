/*
 * Zero-argument callback that sets the question text of a QuestionTextImagesFragment's binding to
 * 28 dp and returns Unit.
 */
package app.questions2;

import android.util.TypedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextSizeAction extends Lambda implements Function0 {
    public TextSizeAction(QuestionTextImagesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = QuestionTextImagesFragment.INITIAL_INDEX;
        // COMPLEX_UNIT_DIP makes 28 density-independent pixels, so the user's font scale setting
        // does not change it.
        fragment.getBinding().questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28f);
        return Unit.INSTANCE;
    }

    public final QuestionTextImagesFragment fragment;
}
