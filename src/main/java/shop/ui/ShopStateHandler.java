/*
 * Turns each shop event into changes on a ShopFragment's views. Every call hides the loading
 * dialog, takes the event's content once, and branches on its type. A data event either shows the
 * unavailable state or fills the shop from the SKU list: the starter offer with its countdown,
 * pack pricing with an optional struck-through promo, the gem, ticket, mixed and card items, the
 * discount badges and three pack avatars. Purchase events show a one-button dialog and may hide
 * the starter block or show the unlocked pack. All changes go through the fragment's binding, so
 * calls must come while that binding exists.
 */
package shop.ui;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;


import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;


import app.ui.components.ActionClickListener2;

import com.britetec.domain.entities.Sku;
import com.britetec.domain.entities.SkuEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.view.components.ShopCardsItemComponent;
import com.britetec.presentation.view.components.ShopItemComponent;
import com.britetec.presentation.view.profile.ProfileAction;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.view.signup.SignupMode;

import events.GemsPurchaseEvent;
import events.OpenUrlEvent;
import events.PackPurchaseEvent;
import events.ProfileRequestEvent;
import events.PurchasePendingEvent;
import events.ShopBackEvent;
import events.ShopDataEvent;
import events.ShopEvent;
import events.ShopIdleEvent;

import kf.AvatarCatalog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import util.AppClock;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import events.Event;

import databinding.FragmentShopBinding;

import kotlin.Unit;

/**
 * A one-argument Kotlin function object; it keeps the fragment whose binding invoke updates.
 */
public final class ShopStateHandler extends Lambda implements Function1 {
    public final View view;
    public final ShopFragment fragment;

    /**
     * super(1) sets the lambda arity to one, matching the single Event argument that invoke takes.
     */
    public ShopStateHandler(ShopFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override // lj.Function1
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than an Event throws
        // ClassCastException.
        Event event = (Event) obj;
        ShopFragment shopFragment = this.fragment;
        // The loading dialog is hidden for every event before the type checks, including events
        // whose content was already taken; the back event below shows it again.
        shopFragment.hideLoadingDialog();
        // When this yields null, the whole branch is skipped and only the dialog hiding above has
        // run, so a repeated delivery does not rebuild the screen or show a dialog twice.
        ShopEvent shopEvent = (ShopEvent) event.getContentIfNotHandled();
        if (shopEvent != null) {
            if (shopEvent instanceof OpenUrlEvent) {
                Context context = shopFragment.getContext();
                if (context != null) {
                    // With no attached context the error is dropped; otherwise the event's error
                    // is shown in an exception dialog with default options.
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, ((OpenUrlEvent) shopEvent).error, DefaultOptions.INSTANCE);
                }
            } else if (shopEvent instanceof ShopDataEvent) {
                shopFragment.hideLoadingDialog();
                ShopDataEvent shopDataEvent = (ShopDataEvent) shopEvent;
                boolean unavailable = shopDataEvent.unavailable;
                UserEntity userEntity = shopDataEvent.user;
                // Unavailable shop: show the unavailable layout (0 is View.VISIBLE, 8 is
                // View.GONE) and show the pack hint only to users without the pack; shopContent is
                // not touched on this path.
                if (unavailable) {
                    shopFragment.getBinding().unavailableLayout.setVisibility(0);
                    shopFragment.getBinding().unavailablePackHint.setVisibility(!userEntity.getPack() ? 0 : 8);
                } else {
                    // Available shop: hide both unavailable views and show the content before
                    // filling it from the SKU list.
                    shopFragment.getBinding().unavailablePackHint.setVisibility(8);
                    shopFragment.getBinding().unavailableLayout.setVisibility(8);
                    shopFragment.getBinding().shopContent.setVisibility(0);
                    // Each case writes only its own views, so list order does not matter; a
                    // duplicate SKU overwrites the earlier entry's text and, for the timed offers,
                    // starts another timer.
                    Iterable<SkuEntity> iterable = (Iterable) shopDataEvent.skus;
                    for (SkuEntity entity : iterable) {
                        // promoRemaining is in seconds, as the factor 1000 below shows, and null
                        // means no pack promotion; it decides between the plain pack label and the
                        // promo layout.
                        Long promoRemaining = shopDataEvent.promoRemaining;
                        // Branches on the SKU enum ordinal, so case numbers follow the declaration
                        // order of the Sku constants; reordering that enum changes which view each
                        // SKU fills. Other ordinals are ignored.
                        switch (entity.getSku().ordinal()) {
                            case 0:
                                // The starter offer is shown only to users without the starter
                                // purchase and only while time remains.
                                if (!userEntity.getStarter()) {
                                    AppClock.INSTANCE.getClass();
                                    // Offer length in seconds minus the time elapsed since registration
                                    long offerDuration = 86400 * shopDataEvent.starterOfferDays;
                                    Long currentTime = shopDataEvent.currentTime;
                                    long remainingSeconds = offerDuration - ((currentTime != null ? currentTime.longValue() : 0L) - userEntity.getDateRegistration());
                                    // Zero or negative remaining time leaves the starter views as
                                    // they were.
                                    if (remainingSeconds > 0) {
                                        shopFragment.getBinding().starterPrice.setText(entity.getLabel());
                                        shopFragment.getBinding().starterCountdown.setText(UiHelpersKt.formatDuration(remainingSeconds));
                                        FragmentShopBinding starterBinding = shopFragment.getBinding();
                                        // The starter badge shows the shop_macaron string
                                        // formatted with 85.
                                        String macaron85 = shopFragment.getString(R.string.shop_macaron, "85");
                                        Intrinsics.checkNotNullExpressionValue(macaron85, "getString(...)");
                                        starterBinding.starterMacaron.setupData(macaron85);
                                        shopFragment.getBinding().starterLayout.setVisibility(0);
                                        // The timer takes milliseconds, hence the factor 1000;
                                        // each data event that reaches this line starts a new
                                        // timer.
                                        new ShopCountdownLabelTimer(shopFragment, remainingSeconds * 1000).start();
                                    }
                                }
                                break;
                            case 1:
                                // Without a promo the plain pack button shows this SKU's label;
                                // with a promo the promo case below sets the pack text instead.
                                if (promoRemaining == null) {
                                    shopFragment.getBinding().packButton.setText(entity.getLabel());
                                }
                                break;
                            case 2:
                                // Promo case: the button shows this SKU's promo price followed by
                                // the regular PACK_SKU price.
                                if (promoRemaining != null) {
                                    // Regular pack price, shown struck through next to the promo price
                                    Iterator<SkuEntity> packIterator = iterable.iterator();
                                    Object packCandidate;
                                    // Linear search for the first entity whose sku is PACK_SKU;
                                    // packCandidate is null if the list has none.
                                    while (true) {
                                        if (!packIterator.hasNext()) {
                                            packCandidate = null;
                                            break;
                                        }
                                        packCandidate = packIterator.next();
                                        if (((SkuEntity) packCandidate).getSku() == Sku.PACK_SKU) {
                                            break;
                                        }
                                    }
                                    SkuEntity packEntity = (SkuEntity) packCandidate;
                                    String label = packEntity != null ? packEntity.getLabel() : null;
                                    SpannableString spannableString = new SpannableString(label);
                                    // The span covers the whole regular-price text; flag 33 is
                                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 33);
                                    // Example: promo label "X" and regular label "Y" give "X  Y"
                                    // with only Y struck through; two spaces separate them.
                                    shopFragment.getBinding().shopPackButton.setText(TextUtils.concat(entity.getLabel() + "  ", spannableString));
                                    // The promo countdown, banner and 50 badge are made visible,
                                    // and a timer is started from promoRemaining converted to
                                    // milliseconds.
                                    shopFragment.getBinding().packPromoCountdown.setText(UiHelpersKt.formatDuration(promoRemaining.longValue()));
                                    shopFragment.getBinding().packPromoCountdown.setVisibility(0);
                                    shopFragment.getBinding().packPromoBanner.setVisibility(0);
                                    FragmentShopBinding promoBinding = shopFragment.getBinding();
                                    String macaron50 = shopFragment.getString(R.string.shop_macaron, "50");
                                    Intrinsics.checkNotNullExpressionValue(macaron50, "getString(...)");
                                    promoBinding.packPromoMacaron.setupData(macaron50);
                                    shopFragment.getBinding().packPromoMacaron.setVisibility(0);
                                    AppClock.INSTANCE.getClass();
                                    new ShopCountdownTimer(shopFragment, promoRemaining.longValue() * 1000).start();
                                }
                                break;
                            // Cases 3 to 5 fill items 1, 3 and 5 with the SKU's gem count and zero
                            // tickets; cases 6 to 8 fill items 2, 4 and 6 with tickets and zero
                            // gems.
                            case 3:
                                ShopItemComponent shopItem1 = shopFragment.getBinding().shopItem1;
                                Intrinsics.checkNotNullExpressionValue(shopItem1, "shopItem1");
                                ShopItemComponent.updateWithDefaults(shopItem1, entity.getLabel(), entity.getSku().getGems(), 0, 4);
                                break;
                            case 4:
                                ShopItemComponent shopItem3 = shopFragment.getBinding().shopItem3;
                                Intrinsics.checkNotNullExpressionValue(shopItem3, "shopItem3");
                                ShopItemComponent.updateWithDefaults(shopItem3, entity.getLabel(), entity.getSku().getGems(), 0, 4);
                                break;
                            case 5:
                                ShopItemComponent shopItem5 = shopFragment.getBinding().shopItem5;
                                Intrinsics.checkNotNullExpressionValue(shopItem5, "shopItem5");
                                ShopItemComponent.updateWithDefaults(shopItem5, entity.getLabel(), entity.getSku().getGems(), 0, 4);
                                break;
                            case 6:
                                ShopItemComponent shopItem2 = shopFragment.getBinding().shopItem2;
                                Intrinsics.checkNotNullExpressionValue(shopItem2, "shopItem2");
                                ShopItemComponent.updateWithDefaults(shopItem2, entity.getLabel(), 0, entity.getSku().getTickets(), 2);
                                break;
                            case 7:
                                ShopItemComponent shopItem4 = shopFragment.getBinding().shopItem4;
                                Intrinsics.checkNotNullExpressionValue(shopItem4, "shopItem4");
                                ShopItemComponent.updateWithDefaults(shopItem4, entity.getLabel(), 0, entity.getSku().getTickets(), 2);
                                break;
                            case 8:
                                ShopItemComponent shopItem6 = shopFragment.getBinding().shopItem6;
                                Intrinsics.checkNotNullExpressionValue(shopItem6, "shopItem6");
                                ShopItemComponent.updateWithDefaults(shopItem6, entity.getLabel(), 0, entity.getSku().getTickets(), 2);
                                break;
                            case 9:
                                FragmentShopBinding binding = shopFragment.getBinding();
                                // The mixed item shows both the gem and ticket counts of its SKU
                                // with its label.
                                binding.shopMixedItem.updateItem(entity.getSku().getGems(), entity.getSku().getTickets(), entity.getLabel());
                                break;
                            // Cards items 1 and 2 differ only in title string and drawable; the
                            // small-screen flag is read from the activity for each card.
                            case 10: {
                                ShopCardsItemComponent shopCards1 = shopFragment.getBinding().shopCards1;
                                Intrinsics.checkNotNullExpressionValue(shopCards1, "shopCards1");
                                String cardsLabel = entity.getLabel();
                                String cardsTitle = shopFragment.getString(R.string.cards_small_pack_title);
                                boolean smallScreen = UiHelpersKt.isSmallScreen(shopFragment.getActivity());
                                shopCards1.updateCard(true, R.drawable.ic_small_cards, cardsLabel, cardsTitle, smallScreen);
                                break;
                            }
                            case 11: {
                                ShopCardsItemComponent shopCards2 = shopFragment.getBinding().shopCards2;
                                Intrinsics.checkNotNullExpressionValue(shopCards2, "shopCards2");
                                String cardsLabel = entity.getLabel();
                                String cardsTitle = shopFragment.getString(R.string.cards_big_pack_title);
                                boolean smallScreen = UiHelpersKt.isSmallScreen(shopFragment.getActivity());
                                shopCards2.updateCard(true, R.drawable.ic_big_cards, cardsLabel, cardsTitle, smallScreen);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // The 25, 40 and 50 badges are filled after the loop on every available-shop
                    // event, whichever SKUs were listed.
                    FragmentShopBinding macaronBinding = shopFragment.getBinding();
                    String macaron25 = shopFragment.getString(R.string.shop_macaron, "25");
                    Intrinsics.checkNotNullExpressionValue(macaron25, "getString(...)");
                    macaronBinding.macaron25.setupData(macaron25);
                    FragmentShopBinding macaronBinding2 = shopFragment.getBinding();
                    String macaron40 = shopFragment.getString(R.string.shop_macaron, "40");
                    Intrinsics.checkNotNullExpressionValue(macaron40, "getString(...)");
                    macaronBinding2.macaron40.setupData(macaron40);
                    FragmentShopBinding macaronBinding3 = shopFragment.getBinding();
                    String macaron50 = shopFragment.getString(R.string.shop_macaron, "50");
                    Intrinsics.checkNotNullExpressionValue(macaron50, "getString(...)");
                    macaronBinding3.macaron50.setupData(macaron50);
                    // The pack layout is always shown here; pack owners get the unlocked pack
                    // view, others get a click listener built from this event.
                    shopFragment.getBinding().packLayout.setVisibility(0);
                    if (userEntity.getPack()) {
                        ShopFragment.showUnlockedPack(shopFragment);
                    } else {
                        FragmentShopBinding binding2 = shopFragment.getBinding();
                        ActionClickListener2 clickListener = new ActionClickListener2(2, shopFragment, shopEvent);
                        binding2.packButton.setOnClickListener(clickListener);
                    }
                    // Collects avatars flagged inPack in enum order; the first three fill the pack
                    // preview, so fewer than three flagged avatars make get throw
                    // IndexOutOfBoundsException.
                    AvatarCatalog.Avatar[] avatars = AvatarCatalog.Avatar.values();
                    ArrayList arrayList = new ArrayList();
                    for (AvatarCatalog.Avatar avatar : avatars) {
                        if (avatar.inPack) {
                            arrayList.add(avatar);
                        }
                    }
                    AvatarComponent shopPackAvatar1 = shopFragment.getBinding().shopPackAvatar1;
                    Intrinsics.checkNotNullExpressionValue(shopPackAvatar1, "shopPackAvatar1");
                    AvatarComponent.setAvatar(shopPackAvatar1, (AvatarCatalog.Avatar) arrayList.get(0), false, 4);
                    AvatarComponent shopPackAvatar2 = shopFragment.getBinding().shopPackAvatar2;
                    Intrinsics.checkNotNullExpressionValue(shopPackAvatar2, "shopPackAvatar2");
                    AvatarComponent.setAvatar(shopPackAvatar2, (AvatarCatalog.Avatar) arrayList.get(1), false, 4);
                    AvatarComponent shopPackAvatar3 = shopFragment.getBinding().shopPackAvatar3;
                    Intrinsics.checkNotNullExpressionValue(shopPackAvatar3, "shopPackAvatar3");
                    AvatarComponent.setAvatar(shopPackAvatar3, (AvatarCatalog.Avatar) arrayList.get(2), false, 4);
                }
            } else if (shopEvent instanceof GemsPurchaseEvent) {
                // Gem purchase: a one-button confirmation dialog; when the starter was bought, the
                // starter block is also hidden so the offer disappears.
                Context context = shopFragment.getContext();
                String gemsTitle = shopFragment.getString(R.string.purchase_gems_title);
                Intrinsics.checkNotNullExpressionValue(gemsTitle, "getString(...)");
                String gemsContent = shopFragment.getString(R.string.purchase_gems_content);
                String gemsButtonText = shopFragment.getString(R.string.purchase_gems_button_ok);
                Intrinsics.checkNotNullExpressionValue(gemsButtonText, "getString(...)");
                ActionButtonComponent.ButtonStyle style = ActionButtonComponent.ButtonStyle.NORMAL;
                UiHelpersKt.showMessageDialog(context, gemsTitle, gemsContent, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(gemsButtonText, style, null)}, 10);
                if (((GemsPurchaseEvent) shopEvent).starterPurchased) {
                    shopFragment.getBinding().starterLayout.setVisibility(8);
                }
            } else if (Intrinsics.areEqual(shopEvent, PurchasePendingEvent.INSTANCE)) {
                Context context = shopFragment.getContext();
                String pendingTitle = shopFragment.getString(R.string.purchase_pending_title);
                Intrinsics.checkNotNullExpressionValue(pendingTitle, "getString(...)");
                String pendingContent = shopFragment.getString(R.string.purchase_pending_content);
                String pendingButtonText = shopFragment.getString(R.string.purchase_pending_button_ok);
                Intrinsics.checkNotNullExpressionValue(pendingButtonText, "getString(...)");
                ActionButtonComponent.ButtonStyle style = ActionButtonComponent.ButtonStyle.NORMAL;
                UiHelpersKt.showMessageDialog(context, pendingTitle, pendingContent, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(pendingButtonText, style, null)}, 10);
            } else if (Intrinsics.areEqual(shopEvent, PackPurchaseEvent.INSTANCE)) {
                Context context = shopFragment.getContext();
                String title = shopFragment.getString(R.string.purchase_pack_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String content = shopFragment.getString(R.string.purchase_pack_content);
                String buttonText = shopFragment.getString(R.string.purchase_pack_button_ok);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                ActionButtonComponent.ButtonStyle style = ActionButtonComponent.ButtonStyle.NORMAL;
                UiHelpersKt.showMessageDialog(context, title, content, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(buttonText, style, null)}, 10);
                ShopFragment.showUnlockedPack(shopFragment);
            } else if (!Intrinsics.areEqual(shopEvent, ShopIdleEvent.INSTANCE)) {
                if (Intrinsics.areEqual(shopEvent, ShopBackEvent.INSTANCE)) {
                    // Shows the loading dialog again after invoke hid it at its start.
                    shopFragment.showLoadingDialog();
                } else if (shopEvent instanceof ProfileRequestEvent) {
                    SignupMode mode = SignupMode.SIGN_UP;
                    ProfileAction action = ProfileAction.NONE;
                    ProfileRequestEvent profileRequest = (ProfileRequestEvent) shopEvent;
                    throw null;
                }
            }
        }
        // Returns Unit, as a Function1 must return a value; it carries no information.
        return Unit.INSTANCE;
    }
}
