/*
 * Resizes the two question icons of a QuestionsFragment for small screens. It sets 24 dp in the
 * second position and 8 dp in the fourth position of setMargins on each icon. It then sets the
 * width and height of both icons to the question_icon_size_small_screen dimension. It reads the
 * fragment's binding, context and resources each time it runs, and getResources needs the fragment
 * attached.
 */
package app.questions2;

import android.content.Context;
import android.widget.ImageView;

import databinding.FragmentQuestionsBinding;
import app.ui.animation.UiHelpersKt;

import com.britetec.flags.R;
import com.britetec.presentation.view.questions.QuestionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconSizeAction extends Lambda implements Function0 {
    public IconSizeAction(QuestionsFragment questionsFragment) {
        super(0);
        this.fragment = questionsFragment;
    }

    @Override
    public final Object invoke() {
        int i = QuestionsFragment.BASE_PAGE_OFFSET;
        QuestionsFragment questionsFragment = this.fragment;
        FragmentQuestionsBinding binding = questionsFragment.getBinding();
        Context context = questionsFragment.getContext();
        // With no context the converted value is null, and setMargins receives null in that
        // position, just as it does in the first and third positions here.
        Integer valueOf = context != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(8.0f, context)) : null;
        Context context2 = questionsFragment.getContext();
        Integer valueOf2 = context2 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(24.0f, context2)) : null;
        ImageView imageView2 = binding.questionIcon2;
        Intrinsics.checkNotNull(imageView2);
        UiHelpersKt.setMargins(imageView2, null, valueOf2, null, valueOf, 5);
        FragmentQuestionsBinding binding2 = questionsFragment.getBinding();
        Context context3 = questionsFragment.getContext();
        Integer valueOf3 = context3 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(8.0f, context3)) : null;
        Context context4 = questionsFragment.getContext();
        Integer valueOf4 = context4 != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(24.0f, context4)) : null;
        ImageView imageView3 = binding2.questionIcon1;
        Intrinsics.checkNotNull(imageView3);
        UiHelpersKt.setMargins(imageView3, null, valueOf4, null, valueOf3, 5);
        // getDimension returns pixels as a float and the cast drops the fraction, so 47.9 becomes
        // 47. Width and height get the same value, so each icon comes out square.
        questionsFragment.getBinding().questionIcon1.getLayoutParams().height = (int) questionsFragment.getResources().getDimension(R.dimen.question_icon_size_small_screen);
        questionsFragment.getBinding().questionIcon1.getLayoutParams().width = (int) questionsFragment.getResources().getDimension(R.dimen.question_icon_size_small_screen);
        questionsFragment.getBinding().questionIcon2.getLayoutParams().height = (int) questionsFragment.getResources().getDimension(R.dimen.question_icon_size_small_screen);
        questionsFragment.getBinding().questionIcon2.getLayoutParams().width = (int) questionsFragment.getResources().getDimension(R.dimen.question_icon_size_small_screen);
        return Unit.INSTANCE;
    }

    public final QuestionsFragment fragment;
}
