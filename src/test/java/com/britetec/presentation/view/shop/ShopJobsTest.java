/*
 * Robolectric tests of the shop: its SKU prices, purchases left unpaid that change nothing, and a
 * paid purchase that adds gems once and consumes its token once. openShop signs in a player with
 * 40 gems, opens the shop and waits for the first price. It also sets uid, which gems reads, so
 * each test calls openShop first. Purchases go through BillingStandIn's static controls and are
 * checked against the user document in Firestore.
 */
package com.britetec.presentation.view.shop;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.*;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ShopItemComponent;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop's SKUs and prices, and buying gems unpaid and paid, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Set by openShop. gems reads the player's document through it.
     */
    private String uid;

    private ContainerActivity openShop() {
        uid = signedInPlayer(Map.of("nickname", "Ana", "currentEnergy", 5, "gems", 40));
        ContainerActivity activity = launch();
        activity.openShop();
        // The first price showing up is taken as the sign that the SKU details have loaded.
        waitFor(() -> texts().contains("€0.99"));
        return activity;
    }

    private long gems() {
        return ((Number) FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().get("gems"))
                .longValue();
    }

    /**
     * Clicks item 1's buy button through its binding, then idles so the purchase flow runs.
     */
    private void buyItem1() {
        ShopItemComponent item = view(R.id.shop_item_1);
        item.binding.shopItemButton.performClick();
        idle();
    }

    @Test
    public void showsTheSkusWithTheStandInsPricesAndAnUnpaidPurchaseAddsNothing() {
        ContainerActivity activity = openShop();
        assertEquals(R.id.shopFragment, destination(activity));
        assertTrue(texts().toString(), texts().containsAll(List.of("€0.99", "€2.99", "€5.99", "€9.99")));
        buyItem1();
        // Without payment, the gem count stays at the starting 40.
        assertEquals(40, gems());
        // the tickets items and the avatar pack: each starts its purchase, the unpaid stand-in adds nothing
        Map<String, Object> before = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData();
        ((ShopItemComponent) view(R.id.shop_item_2)).binding.button.performClick();
        ((ShopItemComponent) view(R.id.shop_item_4)).binding.button.performClick();
        view(R.id.shop_pack_button).performClick();
        idle();
        // The whole user document is compared, so any field changed by the three purchase attempts
        // would fail the test.
        assertEquals(before, FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData());
    }

    @Test
    public void aDeliveredPurchaseAddsTheGemsOnce() {
        ContainerActivity activity = openShop();
        // The consumed token list is read through a static call, so the test compares against its
        // current size instead of assuming it is empty.
        int consumed = BillingStandIn.getConsumedTokens().size();
        // The next purchase is reported as PURCHASED, which makes it deliverable.
        BillingStandIn.payNextPurchase(Purchase.PurchaseState.PURCHASED);
        buyItem1();
        // waitFor's boolean says whether the gems grew before it gave up.
        assertTrue(waitFor(() -> gems() > 40));
        long after = gems();
        // Leaving the shop and opening it again gives the purchase a second chance to be
        // delivered; the gem count must not change.
        activity.getNavController().popBackStack();
        activity.openShop();
        waitFor(() -> texts().contains("€0.99"));
        assertEquals(after, gems());
        // Exactly one token more was consumed, for the one purchase.
        assertEquals(consumed + 1, BillingStandIn.getConsumedTokens().size());
    }
}
