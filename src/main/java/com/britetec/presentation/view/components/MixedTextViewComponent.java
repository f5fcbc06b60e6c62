/*
 * Shows a number split across two text views, a big one and a small one, styled together from
 * attributes read once in the constructor: colour, font, shadow and sizes. After construction,
 * setupBigValue and setupSmallValue fill the two texts and setColor recolours both. The
 * constructor throws, naming the missing view, if either is absent from the layout.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import databinding.CardRewardBinding;
import xf.Styleables;

public class MixedTextViewComponent extends ConstraintLayout {
    
    /**
     * Holds the big and small text views and is set only when both lookups succeed.
     */
    public final CardRewardBinding binding;
    
    public MixedTextViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_textview_mixed, this);

        // Looks up every bound view; the first missing one is reported below
        int missingId = R.id.mixed_text_view_big;
        TextView bigView = (TextView) ViewBindings.findChildViewById(this, R.id.mixed_text_view_big);
        if (bigView != null) {
            missingId = R.id.mixed_text_view_small;
            TextView smallView = (TextView) ViewBindings.findChildViewById(this, R.id.mixed_text_view_small);
            if (smallView != null) {
                this.binding = new CardRewardBinding(bigView, smallView);

                // handling custom data
                TypedArray array = context.getTheme()
                        .obtainStyledAttributes(attrs, Styleables.MixedTextView, 0, 0);
                // The colour defaults to the dark colour when the attribute is absent.
                int valueColor = array.getColor(R.styleable.MixedTextView_mixed_color, ContextCompat.getColor(context, R.color.dark));
                // The attribute at index 0 is read as a font resource id. It is 0 when absent, and
                // the font is only applied when the id is positive.
                int valueStyle = array.getResourceId(0, 0);
                boolean shadow = array.getBoolean(3, false);

                // Sizes come back in pixels, while setTextSize(float) takes scaled pixels, hence
                // the division by scaledDensity. For example, 48 px at scaledDensity 3 becomes 16
                // sp. Absent attributes fall back to the top bar text sizes.
                float bigSize = array.getDimension(1,
                        this.getResources().getDimension(R.dimen.topbar_textsize));
                float smallSize = array.getDimension(4,
                        this.getResources().getDimension(R.dimen.topbar_textsize_small));
                this.binding.mixedTextViewBig.setTextSize(
                        bigSize / context.getResources().getDisplayMetrics().scaledDensity);
                ((TextView) this.binding.mixedTextViewSmall).setTextSize(
                        smallSize / context.getResources().getDisplayMetrics().scaledDensity);

                if (shadow) {
                    setShadow(binding.mixedTextViewBig);
                    setShadow((TextView) binding.mixedTextViewSmall);
                }

                if (valueStyle > 0) {
                    binding.mixedTextViewBig.setTypeface(ResourcesCompat.getFont(getContext(), valueStyle));
                    ((TextView) binding.mixedTextViewSmall).setTypeface(
                            ResourcesCompat.getFont(getContext(), valueStyle));
                }

                this.setColor(valueColor);
                array.recycle();
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The blur radius and the x and y offsets come from integer resources, in the order
     * setShadowLayer expects, with the black25 colour.
     */
    private void setShadow(TextView view) {
        view.setShadowLayer(view.getResources().getInteger(R.integer.course_shadow_blur),
                view.getResources().getInteger(R.integer.course_shadow_x),
                view.getResources().getInteger(R.integer.course_shadow_y),
                ContextCompat.getColor(view.getContext(), R.color.black25));
    }
    
    public final void setColor(int color) {
        this.binding.mixedTextViewBig.setTextColor(color);
        ((TextView) this.binding.mixedTextViewSmall).setTextColor(color);
    }

    public final void setupBigValue(int value) {
        this.binding.mixedTextViewBig.setText(String.valueOf(value));
    }

    /**
     * The value goes as a string into the slash_value format resource, unlike setupBigValue, which
     * shows the bare number.
     */
    public final void setupSmallValue(int value) {
        ((TextView) this.binding.mixedTextViewSmall).setText(
                this.getResources().getString(R.string.slash_value, String.valueOf(value)));
    }
}
