/*
 * Binds a shop card's button, icon and title, and also passes the button and icon up to
 * ComponentShopCardsItemBinding through its constructor. bind finds the three views in order and
 * throws a NullPointerException naming the first one absent. inflate attaches the layout to the
 * given parent and binds that parent. A second constructor builds the binding from views already
 * in hand and takes the root from the button's parent.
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

// ViewBinding of res/layout/component_shop_cards_item.xml (fields = camelCase of the view ids).
public final class ShopCardsItemBinding extends ComponentShopCardsItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. With bind it is the view passed in; with the three-view constructor it
     * is the button's direct parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ActionButtonComponent shopCardsItemButton;

    @NonNull
    public final ImageView shopCardsItemIcon;

    @NonNull
    public final TextView shopCardsItemTitle;

    // The same views under the names the first-commit code reads them by.
    @NonNull
    public final ActionButtonComponent button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public ShopCardsItemBinding(@NonNull View rootView, @NonNull ActionButtonComponent shopCardsItemButton, @NonNull ImageView shopCardsItemIcon, @NonNull TextView shopCardsItemTitle) {
        // super must run first, so it receives the button and icon before any field here is set;
        // the title is not passed up.
        super(shopCardsItemButton, shopCardsItemIcon);
        this.rootView = rootView;
        this.shopCardsItemButton = shopCardsItemButton;
        this.shopCardsItemIcon = shopCardsItemIcon;
        this.shopCardsItemTitle = shopCardsItemTitle;
        this.button = this.shopCardsItemButton;
        this.icon = this.shopCardsItemIcon;
        this.title = this.shopCardsItemTitle;
    }

    // The constructor as the first-commit component calls it (its views, without the root)
    public ShopCardsItemBinding(@NonNull ActionButtonComponent button, @NonNull ImageView icon, @NonNull TextView title) {
        // The button must already sit directly in the card's root, because getParent gives only
        // its immediate parent; if the button is nested deeper, getRoot returns that inner group
        // instead.
        this((View) button.getParent(), button, icon, title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopCardsItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.component_shop_cards_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ShopCardsItemBinding bind(@NonNull View rootView) {
        // id names the view being searched at each step, so the error after the block reports the
        // first lookup that returned null.
        int id = 0;
        missingId: {
            id = R.id.shop_cards_item_button;
            ActionButtonComponent shopCardsItemButton = ViewBindings.findChildViewById(rootView, id);
            if (shopCardsItemButton == null) {
                break missingId;
            }
            id = R.id.shop_cards_item_icon;
            ImageView shopCardsItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (shopCardsItemIcon == null) {
                break missingId;
            }
            id = R.id.shop_cards_item_title;
            TextView shopCardsItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopCardsItemTitle == null) {
                break missingId;
            }
            return new ShopCardsItemBinding((View) rootView, shopCardsItemButton, shopCardsItemIcon, shopCardsItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
