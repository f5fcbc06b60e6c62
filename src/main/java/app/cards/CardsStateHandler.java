/*
 * Reacts to each cards event delivered to the cards screen by updating that screen's UI. It takes
 * the CardsEvent out of the incoming Event wrapper and branches on its type. Depending on the type
 * it shows or hides the loading dialog, opens message or error dialogs, adjusts the star counter
 * and the four card groups, fills in the shop items, navigates to the scratch screen or starts a
 * rewarded video. All of this goes through the captured fragment and its bindings, and every path
 * returns Unit.
 */
package app.cards;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.britetec.domain.entities.Sku;
import com.britetec.domain.entities.SkuEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.CardGroupComponent;
import com.britetec.presentation.view.components.MessageDialog;
import com.britetec.presentation.view.components.ShopCardsItemComponent;
import com.britetec.presentation.view.components.TopbarCardsComponent;
import com.britetec.presentation.viewmodel.cards.Card;

import java.util.NoSuchElementException;

import cards.events.CardBoughtEvent;
import cards.events.CardsBackEvent;
import cards.events.CardsCollectedState;
import cards.events.CardsDismissedEvent;
import cards.events.CardsErrorEvent;
import cards.events.CardsEvent;
import cards.events.CardsLoadedState;
import cards.events.CardsReloadEvent;
import cards.events.CardsRetryEvent;
import cards.events.GoToScratchEvent;
import cards.events.PackCollectedEvent;
import cards.events.PurchaseEvent;
import cards.events.SkusRetrievedEvent;
import cards.events.VideoWatchedEvent;
import cards.events.WatchVideoEvent;

import databinding.ActivityContainerBinding;
import databinding.ComponentShopCardsItemBinding;

import events.Event;

import app.ui.animation.DefaultOptions;
import app.ui.animation.UiHelpersKt;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsStateHandler extends Lambda implements Function1 {
    /**
     * The fragment whose bindings, strings, view model and container activity every branch reads.
     */
    public final CardsFragment $fragment;
    /**
     * The view the NavController is looked up from when navigating to the scratch screen.
     */
    public final View $this_handleViewEvents;

    public CardsStateHandler(CardsFragment cardsFragment, View view) {
        super(1);
        this.$fragment = cardsFragment;
        this.$this_handleViewEvents = view;
    }

    @Override
    public final Object invoke(Object p0) {
        // When the wrapper gives back null, every branch is skipped and only Unit is returned.
        CardsEvent cardsEvent = (CardsEvent) ((Event) p0).getContentIfNotHandled();

        if (cardsEvent != null) {
            if (cardsEvent instanceof CardsErrorEvent) {
                this.$fragment.hideLoadingDialog();

                // The context can be null after the fragment detaches, and in that case no error
                // dialog is shown.
                Context context = this.$fragment.getContext();
                if (context != null) {
                    CardsErrorEvent errorEvent = (CardsErrorEvent) cardsEvent;
                    UiHelpersKt.showExceptionDialog((ContextWrapper) context, (quizz.error.QuizzException) errorEvent.error, DefaultOptions.INSTANCE);
                }

            } else if (cardsEvent instanceof CardsLoadedState) {

                this.$fragment.hideLoadingDialog();
                this.$fragment.getContainerActivity().showCardsTopbar();
                ActivityContainerBinding activityBinding = this.$fragment.getContainerActivity().binding;
                if (activityBinding == null) {
                    // The helper always throws, so the following throw null is never reached;
                    // without the binding, none of the loaded-state UI is built.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TopbarCardsComponent topbar = activityBinding.topbarCards;
                CardsLoadedState loadedState = (CardsLoadedState) cardsEvent;
                UserEntity user = loadedState.user;
                topbar.setupData(user.getStars());
                // Only groups 1 and 2 receive chest readiness flags; groups 3 and 4 are bound with
                // null.
                int quantity = user.getCards1();
                CardGroupComponent group = this.$fragment.getBinding().cardsGroup1;
                this.$fragment.bindCardGroup(quantity, Card.CARD_1, group, loadedState.chest1Ready);
                quantity = user.getCards2();
                group = this.$fragment.getBinding().cardsGroup2;
                this.$fragment.bindCardGroup(quantity, Card.CARD_2, group, loadedState.chest2Ready);
                quantity = user.getCards3();
                group = this.$fragment.getBinding().cardsGroup3;
                this.$fragment.bindCardGroup(quantity, Card.CARD_3, group, null);
                quantity = user.getCards4();
                group = this.$fragment.getBinding().cardsGroup4;
                this.$fragment.bindCardGroup(quantity, Card.CARD_4, group, null);
                ShopCardsItemComponent shopItem = this.$fragment.getBinding().shopCardsPack;
                // Three outcomes: pack false gives the locked text, pack true with no card pack
                // gives the tomorrow text, and pack true with a card pack gives the available
                // text.
                String buttonText = user.getPack()
                        ? (user.getCardPack() == null
                        ? this.$fragment.getString(R.string.cards_pack_button_tomorrow)
                        : this.$fragment.getString(R.string.cards_pack_button_available))
                        : this.$fragment.getString(R.string.cards_pack_button_locked);
                // A claimed pack shows the collected image, otherwise the card whose id matches the pack
                int drawableRes;
                findDrawable:
                {
                    // The lookup runs whenever a card pack id exists or pack is false. If pack is
                    // false and the id is null, no card matches and NoSuchElementException is
                    // thrown. Example: pack true with id null skips the lookup and uses
                    // card_collected.
                    if (user.getCardPack() != null || !user.getPack()) {
                        for (Card card : Card.values()) {
                            Integer cardPack = user.getCardPack();
                            if (cardPack != null && card.id == cardPack.intValue()) {
                                drawableRes = card.resId;
                                break findDrawable;
                            }
                        }
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    drawableRes = R.drawable.card_collected;
                }
                String title = this.$fragment.getString(R.string.cards_pack_title);
                // The first argument is true only in the available case; for example, pack true
                // with a card pack of 2 passes true along with the resId of the card whose id is
                // 2.
                shopItem.updateCard(
                        user.getPack() && user.getCardPack() != null,
                        drawableRes,
                        buttonText,
                        title,
                        UiHelpersKt.isSmallScreen(this.$fragment.getActivity())
                );
                shopItem = this.$fragment.getBinding().shopCards1;
                // The small and big shop items show the loading text until SkusRetrievedEvent
                // replaces it with real prices.
                buttonText = this.$fragment.getString(R.string.button_loading);
                drawableRes = R.drawable.ic_small_cards;
                title = this.$fragment.getString(R.string.cards_small_pack_title);
                shopItem.updateCard(true, drawableRes, buttonText, title, UiHelpersKt.isSmallScreen(this.$fragment.getActivity()));
                shopItem = this.$fragment.getBinding().shopCards2;
                buttonText = this.$fragment.getString(R.string.button_loading);
                drawableRes = R.drawable.ic_big_cards;
                title = this.$fragment.getString(R.string.cards_big_pack_title);
                shopItem.updateCard(true, drawableRes, buttonText, title, UiHelpersKt.isSmallScreen(this.$fragment.getActivity()));
                // 0 is View.VISIBLE, so the shop only appears after the loaded state has filled in
                // every item.
                this.$fragment.getBinding().shopContainer.setVisibility(0);
                // Ends the view model trace keyed cards_loading once the screen has been filled.
                this.$fragment.getViewModel().stopTrace("cards_loading");
            } else if (cardsEvent instanceof CardBoughtEvent) {
                this.$fragment.hideLoadingDialog();
                ActivityContainerBinding activityBinding = this.$fragment.getContainerActivity().binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TopbarCardsComponent topbar = activityBinding.topbarCards;
                Card boughtCard = ((CardBoughtEvent) cardsEvent).card;
                // Deducts the cost from the stars shown on screen without reloading the user.
                // Example: 120 stars and a cost of 50 give 70; when stars is still null, the
                // counter is not changed.
                int cost = boughtCard.cost;
                Number stars = topbar.stars;
                if (stars != null) {
                    topbar.setStars(stars.intValue() - cost);
                }

                CardGroupComponent group;
                // Ordinals 0 to 3 map to groups 1 to 4, so this depends on Card's declaration
                // order; any other ordinal leaves every group unchanged.
                switch (boughtCard.ordinal()) {
                    case 0:
                        group = this.$fragment.getBinding().cardsGroup1;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                        break;
                    case 1:
                        group = this.$fragment.getBinding().cardsGroup2;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                        break;
                    case 2:
                        group = this.$fragment.getBinding().cardsGroup3;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                        break;
                    case 3:
                        group = this.$fragment.getBinding().cardsGroup4;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                }
            } else if (cardsEvent instanceof PackCollectedEvent) {
                this.$fragment.hideLoadingDialog();

                CardGroupComponent group;
                // The same ordinal-to-group mapping and the same quantity call as for a bought
                // card.
                switch (((PackCollectedEvent) cardsEvent).card.ordinal()) {
                    case 0:
                        group = this.$fragment.getBinding().cardsGroup1;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                        break;
                    case 1:
                        group = this.$fragment.getBinding().cardsGroup2;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                        break;
                    case 2:
                        group = this.$fragment.getBinding().cardsGroup3;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                        break;
                    case 3:
                        group = this.$fragment.getBinding().cardsGroup4;
                        CardGroupComponent.changeQuantity$default(group, false, 3);
                }

                // From here the pack item is set to match the loaded state's pack-claimed look:
                // tomorrow text, a disabled button and the collected image.
                this.$fragment.getBinding().shopCardsPack.setPrice(this.$fragment.getString(R.string.cards_pack_button_tomorrow));

                ComponentShopCardsItemBinding buttonBinding = this.$fragment.getBinding().shopCardsPack.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ActionButtonComponent actionButton = buttonBinding.actionButton;
                // The loading spinner stops before the button is disabled and dimmed to half
                // opacity.
                actionButton.stopLoading();
                actionButton.setEnabled(false);
                actionButton.setAlpha(0.5F);
                ShopCardsItemComponent packItem = this.$fragment.getBinding().shopCardsPack;
                ComponentShopCardsItemBinding binder = packItem.binding;
                if (binder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Loaded with the pack item's own context, which is then used for its image view.
                Drawable drawable = ContextCompat.getDrawable(packItem.getContext(), R.drawable.card_collected);
                binder.image.setImageDrawable(drawable);
            } else if (cardsEvent instanceof GoToScratchEvent) {
                GoToScratchEvent scratchEvent = (GoToScratchEvent) cardsEvent;
                // The chosen card and the sound setting are handed to the scratch destination as
                // navigation arguments.
                CardScratchDirections directions = new CardScratchDirections(scratchEvent.card, scratchEvent.soundOn);
                UiHelpersKt.navigateToDestination(Navigation.findNavController(this.$this_handleViewEvents), directions);
            } else if (cardsEvent instanceof WatchVideoEvent) {
                ContainerActivity activity = this.$fragment.getContainerActivity();
                // CARD_1 selects the CARD1 source; every other card selects CARD2.
                ContainerActivity.ContainerSource adSource = ((WatchVideoEvent) cardsEvent).card == Card.CARD_1
                        ? ContainerActivity.ContainerSource.CARD1
                        : ContainerActivity.ContainerSource.CARD2;
                // The three callbacks are given this fragment, and CardActionRunner also gets the
                // triggering event.
                activity.showRewardedVideo(
                        false, adSource, new PendingCardEmitter(this.$fragment), new CardActionRunner(this.$fragment, cardsEvent), new CardsFlagHandler(this.$fragment)
                );

            } else {
                CardGroupComponent group;
                if (cardsEvent instanceof VideoWatchedEvent) {
                    this.$fragment.hideLoadingDialog();

                    // The same ordinal-to-group mapping as above, but called with different
                    // quantity arguments than the bought and collected cases.
                    switch (((VideoWatchedEvent) cardsEvent).card.ordinal()) {
                        case 0:
                            group = this.$fragment.getBinding().cardsGroup1;
                            CardGroupComponent.changeQuantity$default(group, true, 2);
                            break;
                        case 1:
                            group = this.$fragment.getBinding().cardsGroup2;
                            CardGroupComponent.changeQuantity$default(group, true, 2);
                            break;
                        case 2:
                            group = this.$fragment.getBinding().cardsGroup3;
                            CardGroupComponent.changeQuantity$default(group, true, 2);
                            break;
                        case 3:
                            group = this.$fragment.getBinding().cardsGroup4;
                            CardGroupComponent.changeQuantity$default(group, true, 2);
                    }
                } else if (Intrinsics.areEqual(cardsEvent, CardsDismissedEvent.INSTANCE)) {

                    this.$fragment.hideLoadingDialog();
                    Context context = this.$fragment.getContext();
                    String title = this.$fragment.getString(R.string.not_enough_stars_dialog_title);
                    String message = this.$fragment.getString(R.string.not_enough_stars_dialog_message);
                    MessageDialog.DialogButtonConf[] buttons = new MessageDialog.DialogButtonConf[1];
                    String text = this.$fragment.getString(R.string.not_enough_stars_dialog_button);
                    // A single NORMAL-styled button with a null third argument.
                    buttons[0] = new MessageDialog.DialogButtonConf(text, ActionButtonComponent.ButtonStyle.NORMAL, null);

                    UiHelpersKt.showMessageDialog(
                            context, title, message, null, buttons, 10
                    );

                } else if (cardsEvent instanceof SkusRetrievedEvent) {
                    // Only the small and big card SKUs are shown, on shopCards1 and shopCards2;
                    // any other SKU is ignored.
                    for (SkuEntity skuEntity : ((SkusRetrievedEvent) cardsEvent).skus) {
                        Sku sku = skuEntity.getSku();
                        switch (sku) {
                            case SMALL_CARDS_SKU:
                                this.$fragment.getBinding().shopCards1.setPrice(skuEntity.getLabel());
                                break;
                            case BIG_CARDS_SKU:
                                this.$fragment.getBinding().shopCards2.setPrice(skuEntity.getLabel());
                                break;
                            default:
                                break;
                        }
                    }
                } else if (!Intrinsics.areEqual(cardsEvent, CardsReloadEvent.INSTANCE)) {
                    if (cardsEvent instanceof PurchaseEvent) {

                        // Sets all four group quantities to the totals from the purchase's user,
                        // not adding to what is shown, and only then opens the confirmation
                        // dialog.
                        UserEntity user = ((PurchaseEvent) cardsEvent).user;
                        this.$fragment.getBinding().cardsGroup1.setupQuantity(user.getCards1());
                        this.$fragment.getBinding().cardsGroup2.setupQuantity(user.getCards2());
                        this.$fragment.getBinding().cardsGroup3.setupQuantity(user.getCards3());
                        this.$fragment.getBinding().cardsGroup4.setupQuantity(user.getCards4());

                        this.$fragment.hideLoadingDialog();
                        Context context = this.$fragment.getContext();
                        String title = this.$fragment.getString(R.string.purchase_gems_title);
                        String message = this.$fragment.getString(R.string.purchase_gems_content);
                        MessageDialog.DialogButtonConf[] buttons = new MessageDialog.DialogButtonConf[1];
                        String text = this.$fragment.getString(R.string.purchase_gems_button_ok);
                        buttons[0] = new MessageDialog.DialogButtonConf(text, ActionButtonComponent.ButtonStyle.NORMAL, null);
                        UiHelpersKt.showMessageDialog(
                                context, title, message, null, buttons, 10
                        );


                    } else if (Intrinsics.areEqual(cardsEvent, CardsBackEvent.INSTANCE)) {

                        // The back event gets the dialog built from the purchase_pending strings.
                        this.$fragment.hideLoadingDialog();
                        Context context = this.$fragment.getContext();
                        String title = this.$fragment.getString(R.string.purchase_pending_title);
                        String message = this.$fragment.getString(R.string.purchase_pending_content);
                        MessageDialog.DialogButtonConf[] buttons = new MessageDialog.DialogButtonConf[1];
                        String text = this.$fragment.getString(R.string.purchase_pending_button_ok);
                        buttons[0] = new MessageDialog.DialogButtonConf(text, ActionButtonComponent.ButtonStyle.NORMAL, null);
                        UiHelpersKt.showMessageDialog(
                                context, title, message, null, buttons, 10
                        );

                    } else if (Intrinsics.areEqual(cardsEvent, CardsRetryEvent.INSTANCE)) {
                        // The only branch that shows the loading dialog instead of hiding it.
                        this.$fragment.showLoadingDialog();
                    } else if (cardsEvent instanceof CardsCollectedState) {
                        // Pulses the group for the collected card, using the same ordinal mapping
                        // as the other branches.
                        switch (((CardsCollectedState) cardsEvent).card.ordinal()) {
                            case 0:
                                group = this.$fragment.getBinding().cardsGroup1;
                                group.animatePulse();
                                break;
                            case 1:
                                group = this.$fragment.getBinding().cardsGroup2;
                                group.animatePulse();
                                break;
                            case 2:
                                group = this.$fragment.getBinding().cardsGroup3;
                                group.animatePulse();
                                break;
                            case 3:
                                group = this.$fragment.getBinding().cardsGroup4;
                                group.animatePulse();
                        }

                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
