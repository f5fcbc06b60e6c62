/*
 * Frame layout that inflates a macaron layout with one image and one text view, binds both and
 * sizes them from the MacaronComponent styleable attributes, falling back to dimension resources.
 * The constructor throws unless it finds both child views, naming the first one missing. Once
 * construction succeeds, binding is set and setupData only replaces the text.
 */
package com.britetec.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetec.flags.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import xf.MacaronStyleable;

import databinding.MacaronBinding;

public final class MacaronComponent extends FrameLayout {

    /**
     * Assigned only on the successful constructor path; the null checks against it throw an
     * uninitialized-property error rather than a plain null dereference.
     */
    public final MacaronBinding binding;

    public MacaronComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflating with this as the root attaches the layout as children, so the lookups below
        // search inside this view.
        View.inflate(context, R.layout.component_macaron, this);

        // id follows the view currently being looked up, so the exception names the image if it is
        // absent and otherwise the text.
        int id = R.id.macaron_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.macaron_image);
        boolean hasImage = imageView != null;
        if (hasImage) {
            id = R.id.macaron_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.macaron_text);
            boolean hasText = textView != null;
            if (hasText) {
                this.binding = new MacaronBinding(this, imageView, textView);
                // The styleable array is read at index 0 as the image edge length and at index 1
                // as the text size.
                TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, MacaronStyleable.MacaronComponent, 0, 0);
                Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");

                int sizeRes = R.dimen.macaron_default_size;
                // getDimension returns pixels and the cast truncates, so 47.6 px becomes 47.
                int size = (int) styledAttributes.getDimension(0, getResources().getDimension(sizeRes));

                // stored in pixels, converted back to dp for setTextSize
                int textSizeRes = R.dimen.macaron_default_text_size;
                // For example, 36 px on a density 3.0 screen gives 12, which setTextSize(float)
                // applies as scaled pixels.
                float textSize = styledAttributes.getDimension(1, getResources().getDimension(textSizeRes)) / context.getResources().getDisplayMetrics().density;

                MacaronBinding textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textBinding.text.setTextSize(textSize);
                MacaronBinding heightBinding = this.binding;
                if (heightBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Height and width get the same value, so the image is square.
                heightBinding.image.getLayoutParams().height = size;
                MacaronBinding widthBinding = this.binding;
                if (widthBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                widthBinding.image.getLayoutParams().width = size;
                // Recycled only after both dimensions are read; no attribute may be read after
                // this.
                styledAttributes.recycle();
                return;
            }
        }
        // Reached only when a child lookup failed; getResourceName gives the full resource name
        // for the message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rejects null text, then writes it into the bound text view; it throws if the binding was
     * never set.
     */
    public final void setupData(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        MacaronBinding macaronBinding = this.binding;
        if (macaronBinding != null) {
            macaronBinding.text.setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
