/*
 * Star-shaped completion view whose layout has an inner image, a white inner image and a star
 * image. The constructor inflates the layout and checks that all three exist, throwing with the
 * name of the first missing id. Only the two inner images go into the binding.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import databinding.StarCompletionBinding;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBindings;

public final class StarCompletionComponent extends ConstraintLayout {
    /**
     * Holds the inner and white inner images. The star is checked for but not kept, so code that
     * needs it must look it up on this view.
     */
    public final StarCompletionBinding binding;

    public StarCompletionComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_star_completion, this);
        // The id of the view being looked up is kept so a missing one can be reported by name
        int id = R.id.star_completion_inner;
        ImageView inner = (ImageView) ViewBindings.findChildViewById(this, R.id.star_completion_inner);
        if (inner != null) {
            id = R.id.star_completion_inner_white;
            ImageView innerWhite = (ImageView) ViewBindings.findChildViewById(this, R.id.star_completion_inner_white);
            if (innerWhite != null) {
                id = R.id.star_completion_star;
                // A missing star still throws through the shared message below, even though its
                // reference is dropped right after this test.
                if ((ImageView) ViewBindings.findChildViewById(this, R.id.star_completion_star) != null) {
                    this.binding = new StarCompletionBinding(inner, innerWhite);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
