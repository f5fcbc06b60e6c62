/*
 * Wraps an inflated fragment_cards layout, which has a ScrollView root, and gives typed references
 * to four card groups, three shop card items and a ConstraintLayout Group over the shop views.
 * inflate builds the tree and passes it to bind. bind checks eight ids in a fixed order and throws
 * on the first missing one. The constructor stores the views and sets shopContainer to the same
 * Group as shopCardsGroup. There is no inflate overload without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.CardGroupComponent;
import com.britetec.presentation.view.components.ShopCardsItemComponent;

// ViewBinding of res/layout/fragment_cards.xml (fields = camelCase of the view ids); the titles are not bound.
public final class FragmentCardsBinding implements ViewBinding {
    /**
     * Public and named root rather than rootView. getRoot returns this same object.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final CardGroupComponent cardsGroup1;

    @NonNull
    public final CardGroupComponent cardsGroup2;

    @NonNull
    public final CardGroupComponent cardsGroup3;

    @NonNull
    public final CardGroupComponent cardsGroup4;

    @NonNull
    public final ShopCardsItemComponent shopCards1;

    @NonNull
    public final ShopCardsItemComponent shopCards2;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
     * references. Toggling it, whether through this name or through shopContainer, affects those
     * views together.
     */
    @NonNull
    public final Group shopCardsGroup;

    /**
     * The pack item is looked up last in bind, after the Group, even though it is declared with
     * the other shop items.
     */
    @NonNull
    public final ShopCardsItemComponent shopCardsPack;

    // The same views under the names CardsStateHandler uses
    @NonNull
    public final Group shopContainer;

    /**
     * The order of the eight view parameters must match the call in bind. Three are
     * ShopCardsItemComponent and four are CardGroupComponent, so a swap within a type would
     * compile silently.
     */
    public FragmentCardsBinding(@NonNull ScrollView root, @NonNull CardGroupComponent cardsGroup1, @NonNull CardGroupComponent cardsGroup2, @NonNull CardGroupComponent cardsGroup3, @NonNull CardGroupComponent cardsGroup4, @NonNull ShopCardsItemComponent shopCards1, @NonNull ShopCardsItemComponent shopCards2, @NonNull Group shopCardsGroup, @NonNull ShopCardsItemComponent shopCardsPack) {
        this.root = root;
        this.cardsGroup1 = cardsGroup1;
        this.cardsGroup2 = cardsGroup2;
        this.cardsGroup3 = cardsGroup3;
        this.cardsGroup4 = cardsGroup4;
        this.shopCards1 = shopCards1;
        this.shopCards2 = shopCards2;
        this.shopCardsGroup = shopCardsGroup;
        this.shopCardsPack = shopCardsPack;
        // A copy of the reference, not a new view. shopContainer and shopCardsGroup are the same
        // Group.
        this.shopContainer = shopCardsGroup;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the ScrollView root, while the parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_cards, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardsBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it names the view that was not found.
        int id = 0;
        missingId: {
            // Lookup order decides which id is reported: with cards_group_2 and shop_cards_pack
            // both absent, only cards_group_2 appears in the message.
            id = R.id.cards_group_1;
            CardGroupComponent cardsGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (cardsGroup1 == null) {
                break missingId;
            }
            id = R.id.cards_group_2;
            CardGroupComponent cardsGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (cardsGroup2 == null) {
                break missingId;
            }
            id = R.id.cards_group_3;
            CardGroupComponent cardsGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (cardsGroup3 == null) {
                break missingId;
            }
            id = R.id.cards_group_4;
            CardGroupComponent cardsGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (cardsGroup4 == null) {
                break missingId;
            }
            id = R.id.shop_cards_1;
            ShopCardsItemComponent shopCards1 = ViewBindings.findChildViewById(rootView, id);
            if (shopCards1 == null) {
                break missingId;
            }
            id = R.id.shop_cards_2;
            ShopCardsItemComponent shopCards2 = ViewBindings.findChildViewById(rootView, id);
            if (shopCards2 == null) {
                break missingId;
            }
            id = R.id.shop_cards_group;
            Group shopCardsGroup = ViewBindings.findChildViewById(rootView, id);
            if (shopCardsGroup == null) {
                break missingId;
            }
            id = R.id.shop_cards_pack;
            ShopCardsItemComponent shopCardsPack = ViewBindings.findChildViewById(rootView, id);
            if (shopCardsPack == null) {
                break missingId;
            }
            // Reached only if all eight lookups succeeded. The cast requires a ScrollView root.
            return new FragmentCardsBinding((ScrollView) rootView, cardsGroup1, cardsGroup2, cardsGroup3, cardsGroup4, shopCards1, shopCards2, shopCardsGroup, shopCardsPack);
        }
        // The message ends with the package-qualified name, for example ":id/shop_cards_group"
        // after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
