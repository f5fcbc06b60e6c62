/*
 * Binds a shop item's two icon-and-quantity pairs and its button. bind finds the five views in a
 * fixed order and throws a NullPointerException naming the first one not found. inflate attaches
 * the layout to the parent and binds that parent, so the parent becomes the root. Both
 * constructors end in the same assignments, and every alias field refers to the same view as its
 * id-derived field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/component_shop_item.xml (fields = camelCase of the view ids).
public final class ShopItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView shopItem1Icon;

    @NonNull
    public final TextView shopItem1Quantity;

    @NonNull
    public final ImageView shopItem2Icon;

    @NonNull
    public final TextView shopItem2Quantity;

    @NonNull
    public final ActionButtonComponent shopItemButton;

    // The same views under the names the first-commit code reads them by.
    @NonNull
    public final ImageView gemIcon;
    @NonNull
    public final TextView gemQuantity;
    @NonNull
    public final ImageView ticketIcon;
    @NonNull
    public final TextView ticketQuantity;
    @NonNull
    public final ActionButtonComponent button;

    /**
     * The item-1 icon and quantity become gemIcon and gemQuantity, the item-2 icon and quantity
     * become ticketIcon and ticketQuantity, and shopItemButton becomes button.
     */
    public ShopItemBinding(@NonNull View rootView, @NonNull ImageView shopItem1Icon, @NonNull TextView shopItem1Quantity, @NonNull ImageView shopItem2Icon, @NonNull TextView shopItem2Quantity, @NonNull ActionButtonComponent shopItemButton) {
        this.rootView = rootView;
        this.shopItem1Icon = shopItem1Icon;
        this.shopItem1Quantity = shopItem1Quantity;
        this.shopItem2Icon = shopItem2Icon;
        this.shopItem2Quantity = shopItem2Quantity;
        this.shopItemButton = shopItemButton;
        this.gemIcon = this.shopItem1Icon;
        this.gemQuantity = this.shopItem1Quantity;
        this.ticketIcon = this.shopItem2Icon;
        this.ticketQuantity = this.shopItem2Quantity;
        this.button = this.shopItemButton;
    }

    // The constructor as ShopItemComponent calls it (the root passed twice)
    public ShopItemBinding(@NonNull View rootView, @NonNull ImageView shopItem1Icon, @NonNull TextView shopItem1Quantity, @NonNull ImageView shopItem2Icon, @NonNull TextView shopItem2Quantity, @NonNull ActionButtonComponent shopItemButton, @NonNull View root) {
        // Delegates with the first six arguments only; the trailing root is not stored, so getRoot
        // returns rootView whatever is passed last.
        this(rootView, shopItem1Icon, shopItem1Quantity, shopItem2Icon, shopItem2Quantity, shopItemButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate adds the layout's views under parent, and bind then searches
        // from parent.
        inflater.inflate(R.layout.component_shop_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ShopItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, and a null result breaks out of the
        // block with that id intact for the message.
        int id = 0;
        missingId: {
            id = R.id.shop_item_1_icon;
            ImageView shopItem1Icon = ViewBindings.findChildViewById(rootView, id);
            if (shopItem1Icon == null) {
                break missingId;
            }
            id = R.id.shop_item_1_quantity;
            TextView shopItem1Quantity = ViewBindings.findChildViewById(rootView, id);
            if (shopItem1Quantity == null) {
                break missingId;
            }
            id = R.id.shop_item_2_icon;
            ImageView shopItem2Icon = ViewBindings.findChildViewById(rootView, id);
            if (shopItem2Icon == null) {
                break missingId;
            }
            id = R.id.shop_item_2_quantity;
            TextView shopItem2Quantity = ViewBindings.findChildViewById(rootView, id);
            if (shopItem2Quantity == null) {
                break missingId;
            }
            id = R.id.shop_item_button;
            // Reached only after both pairs are found; if the button alone is absent, the
            // exception names shop_item_button.
            ActionButtonComponent shopItemButton = ViewBindings.findChildViewById(rootView, id);
            if (shopItemButton == null) {
                break missingId;
            }
            return new ShopItemBinding((View) rootView, shopItem1Icon, shopItem1Quantity, shopItem2Icon, shopItem2Quantity, shopItemButton);
        }
        // getResourceName expands the failing id to its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
