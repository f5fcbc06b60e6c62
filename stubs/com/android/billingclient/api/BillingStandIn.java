// Part of the Play Billing stand-in (no registry serves Play Billing): the "Play Store" that the BillingClient
// stand-in talks to, kept by the process. It holds the prices of the app's 12 SKUs and the purchases the player
// owns. It answers unpaid: a purchase flow ends as cancelled by the user, unless a test has called
// payNextPurchase(...) first; that is the only way a purchase is made. Not part of the Play Billing API.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BillingStandIn {
    /** SKU id to price in micros of EUR. */
    private static final Map<String, Long> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("starter", 1_990_000L);
        PRICES.put("pack", 4_990_000L);
        PRICES.put("pack_promo", 2_990_000L);
        PRICES.put("small_gems", 990_000L);
        PRICES.put("medium_gems", 2_990_000L);
        PRICES.put("big_gems", 5_990_000L);
        PRICES.put("small_tickets", 990_000L);
        PRICES.put("medium_tickets", 2_990_000L);
        PRICES.put("big_tickets", 5_990_000L);
        PRICES.put("big_mixed", 9_990_000L);
        PRICES.put("small_cards", 990_000L);
        PRICES.put("big_cards", 2_990_000L);
    }

    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private static final List<String> consumed = new ArrayList<>();
    private static Integer nextPurchaseState;

    private BillingStandIn() {
    }

    /**
     * Test hook: the next purchase flow buys its SKU, and the purchase is delivered in this state
     * (Purchase.PurchaseState.PURCHASED or PENDING).
     */
    public static synchronized void payNextPurchase(int purchaseState) {
        nextPurchaseState = purchaseState;
    }

    /** Test hook: the tokens of the purchases consumed so far, in order. */
    public static synchronized List<String> getConsumedTokens() {
        return new ArrayList<>(consumed);
    }

    static synchronized List<SkuDetails> skuDetails(SkuDetailsParams params) {
        List<SkuDetails> details = new ArrayList<>();
        if (!BillingClient.SkuType.INAPP.equals(params.getSkuType())) {
            return details;
        }
        for (String sku : params.getSkusList()) {
            Long micros = PRICES.get(sku);
            if (micros != null) {
                try {
                    // Prices are always in EUR with a dot as the decimal separator (990_000 micros
                    // give "€0.99"), unlike Google Play, which prices in the player's currency and
                    // locale.
                    details.add(new SkuDetails(new JSONObject()
                            .put("productId", sku)
                            .put("type", BillingClient.SkuType.INAPP)
                            .put("price", String.format(Locale.US, "€%.2f", micros / 1_000_000.0))
                            .put("price_amount_micros", micros)
                            .put("price_currency_code", "EUR")
                            .put("title", sku)
                            .toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return details;
    }

    /** Runs a purchase flow for a SKU: the response code, and the purchase when one was made. */
    static synchronized BillingResult launch(String sku, List<Purchase> madePurchases) {
        if (!PRICES.containsKey(sku)) {
            return result(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
        }
        for (JSONObject purchase : owned.values()) {
            if (sku.equals(purchase.optString("productId"))) {
                return result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            }
        }
        if (nextPurchaseState == null) {
            return result(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled the purchase flow.");
        }
        try {
            String token = "stand-in." + UUID.randomUUID();
            // A pending purchase is stored with state 4, and nothing here ever changes that state,
            // so it can be neither consumed nor acknowledged; on Google Play, by contrast, a
            // pending purchase becomes purchased once it is paid.
            JSONObject purchase = new JSONObject()
                    .put("orderId", "GPA.stand-in-" + (owned.size() + consumed.size() + 1))
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", nextPurchaseState == Purchase.PurchaseState.PENDING ? 4 : 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1)
                    .put("acknowledged", false);
            nextPurchaseState = null;
            owned.put(token, purchase);
            madePurchases.add(new Purchase(purchase.toString(), ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result(BillingClient.BillingResponseCode.OK, "");
    }

    static synchronized List<Purchase> ownedPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (BillingClient.SkuType.INAPP.equals(skuType)) {
            for (JSONObject purchase : owned.values()) {
                try {
                    purchases.add(new Purchase(purchase.toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return purchases;
    }

    static synchronized BillingResult consume(String token) {
        JSONObject purchase = owned.get(token);
        if (purchase == null || purchase.optInt("purchaseState") == 4) {
            return result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                    purchase == null ? "Item is not owned by the user." : "The purchase is pending.");
        }
        owned.remove(token);
        consumed.add(token);
        return result(BillingClient.BillingResponseCode.OK, "");
    }

    static synchronized BillingResult acknowledge(String token) {
        JSONObject purchase = owned.get(token);
        if (purchase == null || purchase.optInt("purchaseState") == 4) {
            return result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                    purchase == null ? "Item is not owned by the user." : "The purchase is pending.");
        }
        try {
            purchase.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result(BillingClient.BillingResponseCode.OK, "");
    }

    static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
