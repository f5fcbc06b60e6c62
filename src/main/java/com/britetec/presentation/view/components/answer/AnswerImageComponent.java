/*
 * Shows one quiz answer as an image with a blurred image view, a background and a status icon, and
 * switches it between display states. init inflates component_image into this view and builds the
 * binding. setItem$default records the item and whether it is correct, chooses an ImageAnswer from
 * an AnswerProperty and loads its plain and blurred drawables. The show methods change
 * clickability, the icon and blur visibility, and showImage can swap in an answer image. binding
 * is set only by init and image only by setItem$default, so members that read them throw
 * UninitializedPropertyAccessException if called before those.
 */
package com.britetec.presentation.view.components.answer;



import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import base.AnswerView;

import com.britetec.flags.R;

import databinding.AnswerImageBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import kf.AnswerProperty;
import kf.ImageAnswer;

public final class AnswerImageComponent extends AnswerView {
    /**
     * Set only by init, and only when every looked-up view exists.
     */
    public AnswerImageBinding binding;
    /**
     * The ImageAnswer chosen by setItem$default; showImage reads it afterwards.
     */
    public ImageAnswer image;

    public AnswerImageComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // base.AnswerView
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates directly into this view, then looks up each child in turn; id follows the
        // lookup in progress, so the exception at the end names the first missing view.
        View.inflate(context, R.layout.component_image, this);
        int id = R.id.image_component_background;
        View background = ViewBindings.findChildViewById(this, R.id.image_component_background);
        if (background != null) {
            id = R.id.image_component_guideline_bottom;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(this, R.id.image_component_guideline_bottom);
            if (guideline != null) {
                id = R.id.image_component_guideline_top;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(this, R.id.image_component_guideline_top);
                if (guideline2 != null) {
                    id = R.id.image_component_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.image_component_icon);
                    if (imageView != null) {
                        id = R.id.image_component_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.image_component_image);
                        if (imageView2 != null) {
                            id = R.id.image_component_image_blur;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(this, R.id.image_component_image_blur);
                            if (imageView3 != null) {
                                this.binding = new AnswerImageBinding(background, imageView, imageView2, imageView3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    /**
     * Static form that applies the defaults selected by mask and then sets up the item; itemId and
     * answerProperty have no default and are always used as given.
     */
    public static void setItem$default(AnswerImageComponent answerImageComponent, int itemId, boolean isRightAnswer, AnswerProperty answerProperty, boolean randomize, int mask) {
        // Bits of mask select the default value for the matching argument
        boolean disableBlurOnClick = false;
        // Bit 2 resets isRightAnswer to false, bit 8 resets randomize to false and bit 16 turns
        // disableBlurOnClick on. For example, mask 18 (2 + 16) gives a wrong answer with the plain
        // images, while mask 0 keeps the given arguments and leaves disableBlurOnClick false.
        if ((mask & 2) != 0) {
            isRightAnswer = false;
        }
        if ((mask & 8) != 0) {
            randomize = false;
        }
        if ((mask & 16) != 0) {
            disableBlurOnClick = true;
        }
        answerImageComponent.setItemId(itemId);
        answerImageComponent.setRightAnswer(isRightAnswer);

        List<ImageAnswer> list = answerProperty.images;
        Object selectedImage;
        // Without randomize the first image is used, so images must not be empty. With randomize
        // the first image is left out and one of the rest is picked at random: for [a, b, c] the
        // result is b or c, and a one-image list leaves nothing to pick, so first throws
        // NoSuchElementException.
        if (!randomize) {
            selectedImage = CollectionsKt.first(list);
        } else {
            Intrinsics.checkNotNullParameter(list, "<this>");

            selectedImage = CollectionsKt.first(CollectionsKt.shuffled((Iterable) list.subList(1, list.size())));
        }

        ImageAnswer imageAnswer = (ImageAnswer) selectedImage;
        answerImageComponent.image = imageAnswer;

        AnswerImageBinding answerImageBinding = answerImageComponent.binding;
        if (answerImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = answerImageComponent.getContext();
        if (answerImageComponent.image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        // With disableBlurOnClick off, the revealed resources are preferred and the plain ones are
        // used only when they are null; with it on, imageRes and blurredImageRes are always used.
        Integer num = disableBlurOnClick ? null : answerImageComponent.image.revealedImageRes;
        Drawable drawable = ContextCompat.getDrawable(context, num != null ? num.intValue() : answerImageComponent.image.imageRes);
        answerImageBinding.imageComponentImage.setImageDrawable(drawable);

        AnswerImageBinding answerImageBinding2 = answerImageComponent.binding;
        if (answerImageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context2 = answerImageComponent.getContext();
        if (answerImageComponent.image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        Integer num2 = disableBlurOnClick ? null : answerImageComponent.image.revealedBlurredImageRes;
        Drawable drawable2 = ContextCompat.getDrawable(context2, num2 != null ? num2.intValue() : answerImageComponent.image.blurredImageRes);
        answerImageBinding2.imageComponentImageBlur.setImageDrawable(drawable2);

        // 4 is View.INVISIBLE, so the background and blur keep their layout space but don't draw;
        // showSelectable makes the blur visible again. With disableBlurOnClick on, their
        // visibility is left as it was.
        if (!disableBlurOnClick) {
            AnswerImageBinding answerImageBinding3 = answerImageComponent.binding;
            if (answerImageBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            answerImageBinding3.imageComponentBackground.setVisibility(4);
            AnswerImageBinding answerImageBinding4 = answerImageComponent.binding;
            if (answerImageBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            answerImageBinding4.imageComponentImageBlur.setVisibility(4);
        }
    }

    @Override // base.AnswerView
    public final void showImage() {
        ImageAnswer image = this.image;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        Number number = image.answerImageRes;
        if (number != null) {
            int intValue = number.intValue();
            AnswerImageBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = ContextCompat.getDrawable(getContext(), intValue);
            binding.imageComponentImage.setImageDrawable(drawable);
        }
    }

    /**
     * Listens on the main image view, the one that disableClicks and showSelectable toggle;
     * setting a listener makes that view clickable again, so the order of this call relative to
     * disableClicks matters.
     */
    public final void setCustomClickListener(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        AnswerImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.imageComponentImage.setOnClickListener(clickListener);
    }

    @Override // base.AnswerView
    public final void showNeutral() {
        disableClicks();
    }

    @Override // base.AnswerView
    public final void showWrong() {
        disableClicks();
        AnswerImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_cross_stroked);
        binding.imageComponentIcon.setImageDrawable(drawable);
        AnswerImageBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.imageComponentIcon.setVisibility(0);
    }

    @Override // base.AnswerView
    public final void showCorrect() {
        disableClicks();
        AnswerImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.imageComponentImage.setImageDrawable(null);
        AnswerImageBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.imageComponentImage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.answerFound));
        AnswerImageBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.imageComponentImageBlur.setVisibility(8);
    }

    @Override // base.AnswerView
    public final void showSelectable() {
        AnswerImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.imageComponentImage.setClickable(true);
        AnswerImageBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.imageComponentImage.setFocusable(true);
        AnswerImageBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.imageComponentIcon.setVisibility(8);
        AnswerImageBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.imageComponentImageBlur.setVisibility(0);
    }

    @Override // base.AnswerView
    public final void showSuccess() {
        disableClicks();
        AnswerImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_stroked);
        binding.imageComponentIcon.setImageDrawable(drawable);
        AnswerImageBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.imageComponentIcon.setVisibility(0);
    }

    /**
     * Turns off click and focus on the main image only; the blur, icon and background views are
     * not touched.
     */
    public final void disableClicks() {
        AnswerImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.imageComponentImage.setClickable(false);
        AnswerImageBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.imageComponentImage.setFocusable(false);
    }
}
