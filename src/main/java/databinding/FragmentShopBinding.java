/*
 * Wraps the shop screen's view tree and exposes its child views as typed final fields. inflate
 * builds the tree from R.layout.fragment_shop and passes it to bind. bind looks up each required
 * child by id in a fixed order, throws at the first one it cannot find, and otherwise hands all of
 * them to the constructor. The constructor stores each view under its id-based name and again
 * under one or two extra names. Several fields therefore hold the same object: packTimer,
 * packPromoCountdown and countdownText are all shopPackTimer. A change made through any of these
 * names shows through all of them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.MacaronComponent;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.view.components.ShopCardsItemComponent;
import com.britetec.presentation.view.components.ShopItemComponent;

// ViewBinding of res/layout/fragment_shop.xml (fields = camelCase of the view ids); the views that nothing changes are looked up by bind() but not kept.
public final class FragmentShopBinding implements ViewBinding {
    /**
     * The top view of the layout, which bind casts to NestedScrollView. Unlike the child views it
     * stays private and is reached only through getRoot().
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView shopAdsText;

    @NonNull
    public final TextView shopAvatarsText;

    @NonNull
    public final ShopCardsItemComponent shopCards1;

    @NonNull
    public final ShopCardsItemComponent shopCards2;

    @NonNull
    public final ConstraintLayout shopCl;

    @NonNull
    public final TextView shopEnergyText;

    @NonNull
    public final TextView shopGemsText;

    @NonNull
    public final ShopItemComponent shopItem1;

    @NonNull
    public final ShopItemComponent shopItem2;

    @NonNull
    public final ShopItemComponent shopItem3;

    @NonNull
    public final ShopItemComponent shopItem4;

    @NonNull
    public final ShopItemComponent shopItem5;

    @NonNull
    public final ShopItemComponent shopItem6;

    @NonNull
    public final ShopItemComponent shopItem7;

    @NonNull
    public final MacaronComponent shopMacaronBig;

    @NonNull
    public final MacaronComponent shopMacaronMedium;

    @NonNull
    public final MacaronComponent shopMacaronMixed;

    @NonNull
    public final AvatarComponent shopPackAvatar1;

    @NonNull
    public final AvatarComponent shopPackAvatar2;

    @NonNull
    public final AvatarComponent shopPackAvatar3;

    @NonNull
    public final ActionButtonComponent shopPackButton;

    @NonNull
    public final MacaronComponent shopPackMacaron;

    @NonNull
    public final View shopPackOutline;

    @NonNull
    public final TextView shopPackTimer;

    @NonNull
    public final TextView shopPackTimerLabel;

    @NonNull
    public final TextView shopPackTitle;

    @NonNull
    public final View shopPackTopBackground;

    @NonNull
    public final Group shopPurchasables;

    @NonNull
    public final ActionButtonComponent shopRceGems;

    @NonNull
    public final ActionButtonComponent shopRcePack;

    @NonNull
    public final Group shopStarter;

    @NonNull
    public final ActionButtonComponent shopStarterButton;

    @NonNull
    public final MacaronComponent shopStarterMacaron;

    @NonNull
    public final View shopStarterOutline;

    @NonNull
    public final TextView shopStarterTimer;

    @NonNull
    public final View shopStarterTopBackground;

    @NonNull
    public final TextView shopTicketsText;

    @NonNull
    public final TextView shopTitle;

    // The same views under the names ShopFragment, ShopStateHandler and the countdowns use (unavailableLayout/unavailablePackHint: the debug buttons shown in the shop's debug mode; packLayout: the pack's outline)
    @NonNull
    public final TextView adsText;

    @NonNull
    public final TextView avatarsText;

    @NonNull
    public final TextView energyText;

    @NonNull
    public final TextView gemsText;

    @NonNull
    public final TextView ticketsText;

    /**
     * Holds shopItem7 itself, not a separate item view.
     */
    @NonNull
    public final ShopItemComponent shopMixedItem;

    /**
     * Holds shopMacaronMedium. macaron40 holds shopMacaronBig and macaron50 holds
     * shopMacaronMixed, so the number in each name does not match the order of the id names.
     */
    @NonNull
    public final MacaronComponent macaron25;

    @NonNull
    public final MacaronComponent macaron40;

    @NonNull
    public final MacaronComponent macaron50;

    @NonNull
    public final ActionButtonComponent packButton;

    /**
     * Both packMacaron and packPromoMacaron hold shopPackMacaron, so a value set through one
     * replaces a value set through the other.
     */
    @NonNull
    public final MacaronComponent packMacaron;

    @NonNull
    public final MacaronComponent packPromoMacaron;

    @NonNull
    public final View packOutline;

    /**
     * Holds the same view as packOutline (shopPackOutline), so hiding or resizing "the layout"
     * acts only on the outline view.
     */
    @NonNull
    public final View packLayout;

    /**
     * packTimer, packPromoCountdown and countdownText all hold shopPackTimer. Text written by any
     * countdown through one of these names overwrites text written through the others.
     */
    @NonNull
    public final TextView packTimer;

    @NonNull
    public final TextView packPromoCountdown;

    @NonNull
    public final TextView countdownText;

    /**
     * packTimerLabel and packPromoBanner both hold shopPackTimerLabel.
     */
    @NonNull
    public final TextView packTimerLabel;

    @NonNull
    public final TextView packPromoBanner;

    /**
     * Holds the shopPurchasables ConstraintLayout Group. Setting a Group's visibility applies it
     * to every view the Group references in the layout.
     */
    @NonNull
    public final Group shopContent;

    /**
     * rceGems and unavailableLayout both hold shopRceGems.
     */
    @NonNull
    public final ActionButtonComponent rceGems;

    @NonNull
    public final ActionButtonComponent unavailableLayout;

    /**
     * rcePack and unavailablePackHint both hold shopRcePack.
     */
    @NonNull
    public final ActionButtonComponent rcePack;

    @NonNull
    public final ActionButtonComponent unavailablePackHint;

    /**
     * Holds the shopStarter Group, so its visibility changes reach every view that Group
     * references.
     */
    @NonNull
    public final Group starterLayout;

    /**
     * starterButton and starterPrice both hold shopStarterButton, so a price label and a click
     * listener set through either name land on the same button.
     */
    @NonNull
    public final ActionButtonComponent starterButton;

    @NonNull
    public final ActionButtonComponent starterPrice;

    @NonNull
    public final MacaronComponent starterMacaron;

    /**
     * starterCountdown and countdownLabel both hold shopStarterTimer. countdownLabel is the
     * starter's timer, not shopPackTimerLabel, while countdownText is the pack's timer.
     */
    @NonNull
    public final TextView starterCountdown;

    @NonNull
    public final TextView countdownLabel;

    /**
     * Takes the root plus the 38 views that bind found, all non-null. Every extra name is filled
     * from these parameters rather than from its own lookup, so the aliases need no extra ids and
     * can never point at a different view than their source.
     */
    public FragmentShopBinding(@NonNull NestedScrollView rootView, @NonNull TextView shopAdsText, @NonNull TextView shopAvatarsText, @NonNull ShopCardsItemComponent shopCards1, @NonNull ShopCardsItemComponent shopCards2, @NonNull ConstraintLayout shopCl, @NonNull TextView shopEnergyText, @NonNull TextView shopGemsText, @NonNull ShopItemComponent shopItem1, @NonNull ShopItemComponent shopItem2, @NonNull ShopItemComponent shopItem3, @NonNull ShopItemComponent shopItem4, @NonNull ShopItemComponent shopItem5, @NonNull ShopItemComponent shopItem6, @NonNull ShopItemComponent shopItem7, @NonNull MacaronComponent shopMacaronBig, @NonNull MacaronComponent shopMacaronMedium, @NonNull MacaronComponent shopMacaronMixed, @NonNull AvatarComponent shopPackAvatar1, @NonNull AvatarComponent shopPackAvatar2, @NonNull AvatarComponent shopPackAvatar3, @NonNull ActionButtonComponent shopPackButton, @NonNull MacaronComponent shopPackMacaron, @NonNull View shopPackOutline, @NonNull TextView shopPackTimer, @NonNull TextView shopPackTimerLabel, @NonNull TextView shopPackTitle, @NonNull View shopPackTopBackground, @NonNull Group shopPurchasables, @NonNull ActionButtonComponent shopRceGems, @NonNull ActionButtonComponent shopRcePack, @NonNull Group shopStarter, @NonNull ActionButtonComponent shopStarterButton, @NonNull MacaronComponent shopStarterMacaron, @NonNull View shopStarterOutline, @NonNull TextView shopStarterTimer, @NonNull View shopStarterTopBackground, @NonNull TextView shopTicketsText, @NonNull TextView shopTitle) {
        this.rootView = rootView;
        this.shopAdsText = shopAdsText;
        this.shopAvatarsText = shopAvatarsText;
        this.shopCards1 = shopCards1;
        this.shopCards2 = shopCards2;
        this.shopCl = shopCl;
        this.shopEnergyText = shopEnergyText;
        this.shopGemsText = shopGemsText;
        this.shopItem1 = shopItem1;
        this.shopItem2 = shopItem2;
        this.shopItem3 = shopItem3;
        this.shopItem4 = shopItem4;
        this.shopItem5 = shopItem5;
        this.shopItem6 = shopItem6;
        this.shopItem7 = shopItem7;
        this.shopMacaronBig = shopMacaronBig;
        this.shopMacaronMedium = shopMacaronMedium;
        this.shopMacaronMixed = shopMacaronMixed;
        this.shopPackAvatar1 = shopPackAvatar1;
        this.shopPackAvatar2 = shopPackAvatar2;
        this.shopPackAvatar3 = shopPackAvatar3;
        this.shopPackButton = shopPackButton;
        this.shopPackMacaron = shopPackMacaron;
        this.shopPackOutline = shopPackOutline;
        this.shopPackTimer = shopPackTimer;
        this.shopPackTimerLabel = shopPackTimerLabel;
        this.shopPackTitle = shopPackTitle;
        this.shopPackTopBackground = shopPackTopBackground;
        this.shopPurchasables = shopPurchasables;
        this.shopRceGems = shopRceGems;
        this.shopRcePack = shopRcePack;
        this.shopStarter = shopStarter;
        this.shopStarterButton = shopStarterButton;
        this.shopStarterMacaron = shopStarterMacaron;
        this.shopStarterOutline = shopStarterOutline;
        this.shopStarterTimer = shopStarterTimer;
        this.shopStarterTopBackground = shopStarterTopBackground;
        this.shopTicketsText = shopTicketsText;
        this.shopTitle = shopTitle;
        // Alias assignments start here. Each one copies a reference set above, so it must stay
        // after the parameter it reads from.
        this.adsText = shopAdsText;
        this.avatarsText = shopAvatarsText;
        this.energyText = shopEnergyText;
        this.gemsText = shopGemsText;
        this.ticketsText = shopTicketsText;
        this.shopMixedItem = shopItem7;
        this.macaron25 = shopMacaronMedium;
        this.macaron40 = shopMacaronBig;
        this.macaron50 = shopMacaronMixed;
        this.packButton = shopPackButton;
        this.packMacaron = shopPackMacaron;
        this.packPromoMacaron = shopPackMacaron;
        this.packOutline = shopPackOutline;
        this.packLayout = shopPackOutline;
        this.packTimer = shopPackTimer;
        this.packPromoCountdown = shopPackTimer;
        this.countdownText = shopPackTimer;
        this.packTimerLabel = shopPackTimerLabel;
        this.packPromoBanner = shopPackTimerLabel;
        this.shopContent = shopPurchasables;
        this.rceGems = shopRceGems;
        this.unavailableLayout = shopRceGems;
        this.rcePack = shopRcePack;
        this.unavailablePackHint = shopRcePack;
        this.starterLayout = shopStarter;
        this.starterButton = shopStarterButton;
        this.starterPrice = shopStarterButton;
        this.starterMacaron = shopStarterMacaron;
        this.starterCountdown = shopStarterTimer;
        this.countdownLabel = shopStarterTimer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent can supply LayoutParams, and attaches
        // separately below. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups as any view passed to bind
        // directly.
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so that after a break the exception can name
        // the view that was absent. Every path that reaches the break sets it first, so the
        // initial 0 is never reported.
        int id = 0;
        // Labelled block: a null lookup breaks out of it to the throw below, and the return inside
        // runs only when all 38 lookups succeed.
        missingId: {
            id = R.id.shop_ads_text;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none has the id.
            TextView shopAdsText = ViewBindings.findChildViewById(rootView, id);
            if (shopAdsText == null) {
                break missingId;
            }
            id = R.id.shop_avatars_text;
            TextView shopAvatarsText = ViewBindings.findChildViewById(rootView, id);
            if (shopAvatarsText == null) {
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
            id = R.id.shop_cl;
            ConstraintLayout shopCl = ViewBindings.findChildViewById(rootView, id);
            if (shopCl == null) {
                break missingId;
            }
            id = R.id.shop_energy_text;
            TextView shopEnergyText = ViewBindings.findChildViewById(rootView, id);
            if (shopEnergyText == null) {
                break missingId;
            }
            id = R.id.shop_gems_text;
            TextView shopGemsText = ViewBindings.findChildViewById(rootView, id);
            if (shopGemsText == null) {
                break missingId;
            }
            id = R.id.shop_item_1;
            ShopItemComponent shopItem1 = ViewBindings.findChildViewById(rootView, id);
            if (shopItem1 == null) {
                break missingId;
            }
            id = R.id.shop_item_2;
            ShopItemComponent shopItem2 = ViewBindings.findChildViewById(rootView, id);
            if (shopItem2 == null) {
                break missingId;
            }
            id = R.id.shop_item_3;
            ShopItemComponent shopItem3 = ViewBindings.findChildViewById(rootView, id);
            if (shopItem3 == null) {
                break missingId;
            }
            id = R.id.shop_item_4;
            ShopItemComponent shopItem4 = ViewBindings.findChildViewById(rootView, id);
            if (shopItem4 == null) {
                break missingId;
            }
            id = R.id.shop_item_5;
            ShopItemComponent shopItem5 = ViewBindings.findChildViewById(rootView, id);
            if (shopItem5 == null) {
                break missingId;
            }
            id = R.id.shop_item_6;
            ShopItemComponent shopItem6 = ViewBindings.findChildViewById(rootView, id);
            if (shopItem6 == null) {
                break missingId;
            }
            id = R.id.shop_item_7;
            ShopItemComponent shopItem7 = ViewBindings.findChildViewById(rootView, id);
            if (shopItem7 == null) {
                break missingId;
            }
            id = R.id.shop_macaron_big;
            MacaronComponent shopMacaronBig = ViewBindings.findChildViewById(rootView, id);
            if (shopMacaronBig == null) {
                break missingId;
            }
            id = R.id.shop_macaron_medium;
            MacaronComponent shopMacaronMedium = ViewBindings.findChildViewById(rootView, id);
            if (shopMacaronMedium == null) {
                break missingId;
            }
            id = R.id.shop_macaron_mixed;
            MacaronComponent shopMacaronMixed = ViewBindings.findChildViewById(rootView, id);
            if (shopMacaronMixed == null) {
                break missingId;
            }
            id = R.id.shop_pack_avatar_1;
            AvatarComponent shopPackAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (shopPackAvatar1 == null) {
                break missingId;
            }
            id = R.id.shop_pack_avatar_2;
            AvatarComponent shopPackAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (shopPackAvatar2 == null) {
                break missingId;
            }
            id = R.id.shop_pack_avatar_3;
            AvatarComponent shopPackAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (shopPackAvatar3 == null) {
                break missingId;
            }
            id = R.id.shop_pack_button;
            ActionButtonComponent shopPackButton = ViewBindings.findChildViewById(rootView, id);
            if (shopPackButton == null) {
                break missingId;
            }
            id = R.id.shop_pack_macaron;
            MacaronComponent shopPackMacaron = ViewBindings.findChildViewById(rootView, id);
            if (shopPackMacaron == null) {
                break missingId;
            }
            id = R.id.shop_pack_outline;
            View shopPackOutline = ViewBindings.findChildViewById(rootView, id);
            if (shopPackOutline == null) {
                break missingId;
            }
            id = R.id.shop_pack_timer;
            TextView shopPackTimer = ViewBindings.findChildViewById(rootView, id);
            if (shopPackTimer == null) {
                break missingId;
            }
            id = R.id.shop_pack_timer_label;
            TextView shopPackTimerLabel = ViewBindings.findChildViewById(rootView, id);
            if (shopPackTimerLabel == null) {
                break missingId;
            }
            id = R.id.shop_pack_title;
            TextView shopPackTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopPackTitle == null) {
                break missingId;
            }
            id = R.id.shop_pack_top_background;
            View shopPackTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (shopPackTopBackground == null) {
                break missingId;
            }
            id = R.id.shop_purchasables;
            Group shopPurchasables = ViewBindings.findChildViewById(rootView, id);
            if (shopPurchasables == null) {
                break missingId;
            }
            id = R.id.shop_rce_gems;
            ActionButtonComponent shopRceGems = ViewBindings.findChildViewById(rootView, id);
            if (shopRceGems == null) {
                break missingId;
            }
            id = R.id.shop_rce_pack;
            ActionButtonComponent shopRcePack = ViewBindings.findChildViewById(rootView, id);
            if (shopRcePack == null) {
                break missingId;
            }
            id = R.id.shop_starter;
            Group shopStarter = ViewBindings.findChildViewById(rootView, id);
            if (shopStarter == null) {
                break missingId;
            }
            id = R.id.shop_starter_button;
            ActionButtonComponent shopStarterButton = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterButton == null) {
                break missingId;
            }
            id = R.id.shop_starter_macaron;
            MacaronComponent shopStarterMacaron = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterMacaron == null) {
                break missingId;
            }
            id = R.id.shop_starter_outline;
            View shopStarterOutline = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterOutline == null) {
                break missingId;
            }
            id = R.id.shop_starter_timer;
            TextView shopStarterTimer = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterTimer == null) {
                break missingId;
            }
            id = R.id.shop_starter_top_background;
            View shopStarterTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (shopStarterTopBackground == null) {
                break missingId;
            }
            id = R.id.shop_tickets_text;
            TextView shopTicketsText = ViewBindings.findChildViewById(rootView, id);
            if (shopTicketsText == null) {
                break missingId;
            }
            id = R.id.shop_title;
            TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if bind is handed a root that is not a
            // NestedScrollView.
            return new FragmentShopBinding((NestedScrollView) rootView, shopAdsText, shopAvatarsText, shopCards1, shopCards2, shopCl, shopEnergyText, shopGemsText, shopItem1, shopItem2, shopItem3, shopItem4, shopItem5, shopItem6, shopItem7, shopMacaronBig, shopMacaronMedium, shopMacaronMixed, shopPackAvatar1, shopPackAvatar2, shopPackAvatar3, shopPackButton, shopPackMacaron, shopPackOutline, shopPackTimer, shopPackTimerLabel, shopPackTitle, shopPackTopBackground, shopPurchasables, shopRceGems, shopRcePack, shopStarter, shopStarterButton, shopStarterMacaron, shopStarterOutline, shopStarterTimer, shopStarterTopBackground, shopTicketsText, shopTitle);
        }
        // Turns the int id back into its resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view in lookup order is reported. If shop_ads_text and shop_title
        // are both absent, the message names shop_ads_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
