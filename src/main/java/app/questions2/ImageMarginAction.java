/*
 * Sets the first margin position of the first answer image, questionImagesImage1, in an
 * ImageQuestionFragment to 8 dp. The other three positions are passed as null.
 */
package app.questions2;

import android.content.Context;

import app.ui.animation.UiHelpersKt;

import com.britetec.presentation.view.components.answer.AnswerImageComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageMarginAction extends Lambda implements Function0 {
    public ImageMarginAction(ImageQuestionFragment imageQuestionFragment) {
        super(0);
        this.fragment = imageQuestionFragment;
    }

    @Override
    public final Object invoke() {
        int i = ImageQuestionFragment.DEFAULT_INDEX;
        ImageQuestionFragment imageQuestionFragment = this.fragment;
        AnswerImageComponent answerImageComponent = imageQuestionFragment.getBinding().questionImagesImage1;
        // checkNotNullExpressionValue throws NullPointerException if the binding has no such view.
        // Without a context, the 8 dp value itself becomes null.
        Intrinsics.checkNotNullExpressionValue(answerImageComponent, "questionImagesImage1");
        Context context = imageQuestionFragment.getContext();
        UiHelpersKt.setMargins(answerImageComponent, context != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(8.0f, context)) : null, null, null, null, 14);
        return Unit.INSTANCE;
    }

    public final ImageQuestionFragment fragment;
}
