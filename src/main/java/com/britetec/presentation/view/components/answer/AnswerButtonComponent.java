/*
 * Renders one quiz answer as a tinted button with an icon and a label, and switches it between
 * display states. setup inflates component_answer_button into this view and binds its background,
 * icon and text views. It takes the label from the first label of the chosen AnswerOption and can
 * display that label matched against the other options' labels. The show methods rewrite the
 * stored label, set an icon and a background tint, and all except showSelectable turn clicking off
 * through disableClicks. binding and text are null until setup succeeds, so calling any show
 * method, disableClicks or setCustomClickListener first throws
 * UninitializedPropertyAccessException.
 */
package com.britetec.presentation.view.components.answer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import base.AnswerView;

import com.britetec.flags.R;

import databinding.AnswerButtonBinding;

import app.ui.animation.UiHelpersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kf.AnswerOption;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerButtonComponent extends AnswerView {
    /**
     * Null until setup has found all three views; replaced on each setup call.
     */
    public AnswerButtonBinding binding;
    /**
     * The plain label resolved in setup; each show method writes it back to the text view, which
     * replaces any matched text that setup displayed.
     */
    public String text;

    public AnswerButtonComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // base.AnswerView
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The listener goes on the background view, the same view that disableClicks and
     * showSelectable toggle. In Android, setting a click listener also marks a view clickable, so
     * calling this after a disabling state makes the background clickable again.
     */
    public final void setCustomClickListener(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        AnswerButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the helper always throws; it only tells the compiler that
            // binding is non-null past this point.
            throw null;
        }
        binding.answerButtonBackground.setOnClickListener(clickListener);
    }

    @Override // base.AnswerView
    public final void showNeutral() {
        AnswerButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = this.text;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        binding.answerButtonText.setText(str);
        disableClicks();
        AnswerButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_interrogation);
        binding2.answerButtonIcon.setImageDrawable(drawable);
        AnswerButtonBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.answerButtonBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryLight));
    }

    @Override // base.AnswerView
    public final void showWrong() {
        AnswerButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = this.text;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        binding.answerButtonText.setText(str);
        disableClicks();
        AnswerButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_cross);
        binding2.answerButtonIcon.setImageDrawable(drawable);
        AnswerButtonBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.answerButtonBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.error));
    }

    @Override // base.AnswerView
    public final void showCorrect() {
        AnswerButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = this.text;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        binding.answerButtonText.setText(str);
        disableClicks();
        AnswerButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check);
        binding2.answerButtonIcon.setImageDrawable(drawable);
        AnswerButtonBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.answerButtonBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.answerFound));
    }

    @Override // base.AnswerView
    public final void showSelectable() {
        AnswerButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = this.text;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        binding.answerButtonText.setText(str);
        AnswerButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.answerButtonBackground.setClickable(true);
        AnswerButtonBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.answerButtonBackground.setFocusable(true);
        AnswerButtonBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_interrogation);
        binding4.answerButtonIcon.setImageDrawable(drawable);
        AnswerButtonBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.answerButtonBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override // base.AnswerView
    public final void showSuccess() {
        AnswerButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = this.text;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        binding.answerButtonText.setText(str);
        disableClicks();
        AnswerButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check);
        binding2.answerButtonIcon.setImageDrawable(drawable);
        AnswerButtonBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.answerButtonBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.success));
    }

    /**
     * Turns off click and focus on the background only; the icon and text views are not touched.
     */
    public final void disableClicks() {
        AnswerButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.answerButtonBackground.setClickable(false);
        AnswerButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.answerButtonBackground.setFocusable(false);
    }

    /**
     * Preconditions: answerOptionId must be a valid index into itemOptions, and every option read
     * needs at least one label, or the get or first call throws. Can be called again to rebuild
     * the views.
     */
    public final void setup(int itemId, boolean isRightAnswer, ArrayList itemOptions, int answerOptionId, boolean isSmall, boolean matchOthers) {
        setItemId(itemId);
        // a second setup replaces the views of the first instead of adding a second set
        removeAllViews();
        View.inflate(getContext(), R.layout.component_answer_button, this);
        // id follows the lookup in progress, so the exception at the end names the view that was
        // missing. For example, with the icon absent, the background is found, id becomes
        // answer_button_icon and the icon lookup returns null.
        int id = R.id.answer_button_background;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.answer_button_background);
        if (imageView != null) {
            id = R.id.answer_button_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.answer_button_icon);
            if (imageView2 != null) {
                id = R.id.answer_button_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.answer_button_text);
                if (textView != null) {
                    this.binding = new AnswerButtonBinding(imageView, imageView2, textView);
                    imageView.setClipToOutline(true);

                    // Only the first label's resource is used; later labels in the list never show
                    // here.
                    String string = getContext().getString(CollectionsKt.first(((AnswerOption) itemOptions.get(answerOptionId)).labels).resId);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    this.text = string;
                    // Small mode sets the icon to the small dimension in both width and height and
                    // the text to 16 scaled pixels (unit 1 is TypedValue.COMPLEX_UNIT_SP).
                    if (isSmall) {
                        AnswerButtonBinding answerButtonBinding = this.binding;
                        if (answerButtonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup.LayoutParams layoutParams2 = answerButtonBinding.answerButtonIcon.getLayoutParams();
                        layoutParams2.width = (int) getResources().getDimension(R.dimen.question_button_small_icon_size);
                        AnswerButtonBinding answerButtonBinding2 = this.binding;
                        if (answerButtonBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup.LayoutParams layoutParams3 = answerButtonBinding2.answerButtonIcon.getLayoutParams();
                        layoutParams3.height = (int) getResources().getDimension(R.dimen.question_button_small_icon_size);
                        AnswerButtonBinding answerButtonBinding3 = this.binding;
                        if (answerButtonBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        answerButtonBinding3.answerButtonText.setTextSize(1, 16.0f);
                    }

                    // All options except the chosen one
                    ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) itemOptions);
                    // With an int argument, remove drops by position, not by value; e.g. options
                    // [A, B, C] with answerOptionId 1 leave [A, C]. toMutableList made a copy, so
                    // itemOptions itself is unchanged.
                    list.remove(answerOptionId);
                    AnswerButtonBinding answerButtonBinding4 = this.binding;
                    if (answerButtonBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = answerButtonBinding4.answerButtonText;
                    String str;
                    if (matchOthers) {
                        String str3 = this.text;
                        if (str3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("text");
                            throw null;
                        }
                        // Initial capacity is the number of remaining options; each contributes
                        // the string of its first label, in list order.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = ((ArrayList) list).iterator();

                        while (it.hasNext()) {
                            String string2 = getContext().getString(CollectionsKt.first(((AnswerOption) it.next()).labels).resId);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            arrayList.add(string2);
                        }

                        // matchWordSuggestions receives this option's label and the other labels,
                        // and its return value is what appears on screen, while text keeps the
                        // plain label.
                        str = UiHelpersKt.matchWordSuggestions(str3, arrayList);
                    } else {
                        String str4 = this.text;

                        if (str4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("text");
                            throw null;
                        }

                        str = str4;
                    }

                    textView2.setText(str);
                    // Recorded last, so it is set only when all three views were found.
                    setRightAnswer(isRightAnswer);
                    return;
                }
            }
        }

        // Reached only when a lookup failed; id then holds the resource id of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }
}
