/*
 * No-argument Kotlin function that restyles the welcome screen through its binding: the subtitle
 * gets an 8 dp top margin, and the title and subtitle get sizes of 28 and 18 dp.
 */
package app.questions2;

import android.content.Context;
import android.widget.TextView;

import app.ui.animation.UiHelpersKt;
import databinding.QuestionWelcomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSizeInitializer extends Lambda implements Function0<Unit> {
    public final QuestionWelcomeFragment fragment;

    public TextSizeInitializer(QuestionWelcomeFragment questionWelcomeFragment) {
        super(0);
        this.fragment = questionWelcomeFragment;
    }

    @Override
    public final Unit invoke() {
        int defaultValue = QuestionWelcomeFragment.DEFAULT_VALUE;
        QuestionWelcomeFragment questionWelcomeFragment = this.fragment;
        QuestionWelcomeBinding binding = questionWelcomeFragment.getBinding();
        Context context = questionWelcomeFragment.getContext();
        // Without a context topMargin is null and is passed on to setMargins like the other null
        // sides.
        Integer topMargin = context != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(8.0f, context)) : null;
        TextView subtitle = binding.subtitle;
        Intrinsics.checkNotNull(subtitle);
        UiHelpersKt.setMargins(subtitle, 0, topMargin, null, null, 12);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes are in dp, not sp, and do not
        // follow the user's font scale.
        questionWelcomeFragment.getBinding().title.setTextSize(1, 28.0f);
        questionWelcomeFragment.getBinding().subtitle.setTextSize(1, 18.0f);
        return Unit.INSTANCE;
    }
}
