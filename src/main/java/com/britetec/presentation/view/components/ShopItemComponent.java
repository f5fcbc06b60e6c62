/*
 * Shop entry that shows a price button and up to two quantity-and-icon pairs for gems and tickets.
 * The constructor inflates the layout, binds five child views plus itself, and throws naming the
 * first missing id. updateItem chooses what to show from the two counts. updateWithDefaults zeroes
 * counts by bit mask before calling updateItem, and setCustomClickListener routes button clicks to
 * the caller.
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

import databinding.ShopItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

public final class ShopItemComponent extends ConstraintLayout {
    public final ShopItemBinding binding;

    public ShopItemComponent(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_shop_item, this);
        // The id of the view being looked up is kept so a missing one can be reported by name
        int id = R.id.shop_item_1_icon;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.shop_item_1_icon);
        if (firstIcon != null) {
            id = R.id.shop_item_1_quantity;
            TextView firstQuantity = (TextView) ViewBindings.findChildViewById(this, R.id.shop_item_1_quantity);
            if (firstQuantity != null) {
                id = R.id.shop_item_2_icon;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.shop_item_2_icon);
                if (secondIcon != null) {
                    id = R.id.shop_item_2_quantity;
                    TextView secondQuantity = (TextView) ViewBindings.findChildViewById(this, R.id.shop_item_2_quantity);
                    if (secondQuantity != null) {
                        id = R.id.shop_item_button;
                        ActionButtonComponent button = (ActionButtonComponent) ViewBindings.findChildViewById(this, R.id.shop_item_button);
                        if (button != null) {
                            // This view fills both the first and the last argument of the binding.
                            binding = new ShopItemBinding(this, firstIcon, firstQuantity, secondIcon, secondQuantity, button, this);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Three cases by count. With ticket 0, the gem count shows with the gem icon. With gem 0 and
     * tickets, the ticket count shows with the ticket icon in the same gem slots. With both
     * non-zero, gems and tickets each get their own pair. Views are only made visible, never
     * hidden, so a pair shown by an earlier call stays shown.
     */
    public final void updateItem(int gem, int ticket, @NotNull String price){
        Intrinsics.checkNotNullParameter(price, "price");
        binding.button.setText(price);
        if (ticket == 0) {
            binding.gemQuantity.setText(String.valueOf(gem));
            binding.gemQuantity.setVisibility(View.VISIBLE);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_gem);
            binding.gemIcon.setImageDrawable(drawable);
            binding.gemIcon.setVisibility(View.VISIBLE);
        } else if (gem == 0) {
            binding.gemQuantity.setText(String.valueOf(ticket));
            binding.gemQuantity.setVisibility(View.VISIBLE);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_ticket_vip);
            binding.gemIcon.setImageDrawable(drawable);
            binding.gemIcon.setVisibility(View.VISIBLE);
        } else {
            binding.gemQuantity.setText(String.valueOf(gem));
            binding.gemQuantity.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_gem);
            binding.gemIcon.setImageDrawable(drawable);
            binding.gemIcon.setVisibility(View.VISIBLE);

            binding.ticketQuantity.setText(String.valueOf(ticket));
            binding.ticketQuantity.setVisibility(View.VISIBLE);

            ((ImageView) binding.ticketIcon).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_ticket_vip));
            ((ImageView) binding.ticketIcon).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mask value 2 forces gem to 0 and value 4 forces ticket to 0, whatever was passed. For
     * example, mask 6 with gem 50 and ticket 3 calls updateItem(0, 0, price), which shows 0 with
     * the gem icon.
     */
    public static void updateWithDefaults(ShopItemComponent component, String price, int gem, int ticket, int mask) {
        if ((mask & 2) != 0) {
            gem = 0;
        }

        if ((mask & 4) != 0) {
            ticket = 0;
        }

        component.updateItem(gem, ticket, price);
    }

    public final void setCustomClickListener(@NotNull OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding.button.setOnClickListener(clickListener);
    }
}
