/*
 * Custom layout that shows one rule as an icon, a title and a description, all read from XML
 * attributes at construction. It inflates its layout into itself and binds the three child views,
 * or throws naming the first missing id. It then reads the styled attributes once and copies them
 * onto the views, and nothing updates them afterwards.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import androidx.core.content.ContextCompat;

import databinding.RuleItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import styles.Styleables;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class RuleItemComponent extends ConstraintLayout {
    public final RuleItemBinding binding;

    public RuleItemComponent(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_rule_item, this);
        // The id of the view being looked up is kept so a missing one can be reported by name
        int id = R.id.rules_item_description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(this, R.id.rules_item_description);
        if (descriptionView != null) {
            id = R.id.rules_item_header;
            TextView headerView = (TextView) ViewBindings.findChildViewById(this, R.id.rules_item_header);
            if (headerView != null) {
                id = R.id.rules_item_icon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(this, R.id.rules_item_icon);
                if (iconView != null) {
                    binding = new RuleItemBinding(this, descriptionView, headerView, iconView);
                    // Resolves attrs against the RuleItemComponent styleable with no default
                    // style. The TypedArray is recycled right after the three reads, which is why
                    // the values are copied into locals first.
                    TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, Styleables.RuleItemComponent, 0, 0);
                    Intrinsics.checkNotNullExpressionValue(arr, "obtainStyledAttributes(...)");

                    // Indexes 0 and 1 are positions in the styleable array. An attribute missing
                    // from the XML yields null here, and setText shows null as empty text.
                    final CharSequence description = arr.getText(0);
                    final CharSequence title = arr.getText(1);
                    // Without a rule_icon attribute the ic_help drawable is used.
                    final Drawable icon = ContextCompat.getDrawable(context, arr.getResourceId(R.styleable.RuleItemComponent_rule_icon, R.drawable.ic_help));
                    arr.recycle();

                    binding.descriptionTextView.setText(description);
                    binding.titleTextView.setText(title);
                    ((ImageView) binding.iconImageView).setImageDrawable(icon);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
