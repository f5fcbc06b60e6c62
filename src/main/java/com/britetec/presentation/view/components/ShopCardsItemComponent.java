/*
 * Shop card holding an action button, an icon and an optional title. The constructor inflates the
 * layout and binds the three views, throwing with the name of the first missing id. updateCard
 * fills them from caller data and dims the button when disabled. setPrice and
 * setCustomClickListener act on the button directly, and the last applied price is kept in the
 * price field.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import databinding.ShopCardsItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

public final class ShopCardsItemComponent extends ConstraintLayout {
    public final ShopCardsItemBinding binding;
    @NotNull
    public String price = "";
    public static final int DEFAULT_OFFSET = 0;

    public final void updateCard(boolean enabled, int icon, @NotNull String price, @Nullable String title, boolean smallScreen) {
        Intrinsics.checkNotNullParameter(price, "price");
        if (title != null) {
            this.binding.title.setVisibility(View.VISIBLE);
            this.binding.title.setText(title);
        } else this.binding.title.setVisibility(View.GONE);
        // Through updateCard only the first non-empty price sticks. With price already "1.99", a
        // call passing "2.99" leaves "1.99", while setPrice replaces it unconditionally.
        if (this.price.length() == 0) this.setPrice(price);

        Drawable drawable = ContextCompat.getDrawable(this.getContext(), icon);
        this.binding.icon.setImageDrawable(drawable);
        // refresh runs in both branches. The disabled branch then turns off clicks and draws the
        // button at half opacity, and the enabled branch leaves enabled state and alpha as they
        // were.
        if (enabled) this.binding.button.refresh();
        else {
            this.binding.button.refresh();
            ActionButtonComponent button = this.binding.button;
            button.setEnabled(false);
            button.setAlpha(0.5F);
        }
        if (smallScreen) {
            // getDimension returns pixels as a float, which is truncated here. Without smallScreen
            // the height from the layout stays.
            this.binding.icon.getLayoutParams().height = (int) this.getResources().getDimension(R.dimen.card_size_small_screen);
        }
    }

    public final void setPrice(@NotNull String price) {
        Intrinsics.checkNotNullParameter(price, "price");
        this.price = price;
        this.binding.button.setText(price);
    }

    public final void setCustomClickListener(@NotNull OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding.button.setOnClickListener(clickListener);
    }

    public ShopCardsItemComponent(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_shop_cards_item, this);
        // The id of the view being looked up is kept so a missing one can be reported by name
        int id = R.id.shop_cards_item_button;
        ActionButtonComponent button = (ActionButtonComponent) ViewBindings.findChildViewById(this, R.id.shop_cards_item_button);
        if (button != null) {
            id = R.id.shop_cards_item_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(this, R.id.shop_cards_item_icon);
            if (icon != null) {
                id = R.id.shop_cards_item_title;
                TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.shop_cards_item_title);
                if (title != null) {
                    // The binding keeps only the three children, not this view.
                    this.binding = new ShopCardsItemBinding(button, icon, title);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
