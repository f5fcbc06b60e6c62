package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.britetec.presentation.view.components.ActionButtonComponent;

// The component_shop_cards_item binding under the name CardsStateHandler types it by (ShopCardsItemBinding extends
// it): its button and image as `actionButton` and `image`.
public abstract class ComponentShopCardsItemBinding {
    @NonNull
    public final ActionButtonComponent actionButton;

    @NonNull
    public final ImageView image;

    protected ComponentShopCardsItemBinding(@NonNull ActionButtonComponent actionButton, @NonNull ImageView image) {
        this.actionButton = actionButton;
        this.image = image;
    }
}
