/*
 * Inflates the icon-button layout into itself, keeps the binding public for callers to fill in,
 * and gives the view the normal button background.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import databinding.IconButtonBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// A button with an icon, a label and a count (the energy dialog's video button).
public final class IconButtonComponent extends ConstraintLayout {
    public IconButtonBinding binding;

    public IconButtonComponent(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.binding = IconButtonBinding.inflate(LayoutInflater.from(context), this);
        // Set after super has applied the XML attributes, so a background given in layout XML is
        // overwritten here.
        setBackgroundResource(R.drawable.button_normal);
    }

    public final void setCustomClickListener(@NotNull OnClickListener clickListener) {
        // Only forwards to setOnClickListener, so a later call replaces the earlier listener.
        setOnClickListener(clickListener);
    }
}
