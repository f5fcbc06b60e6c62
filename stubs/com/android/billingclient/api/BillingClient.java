// Stand-in for com.android.billingclient.api.BillingClient (Play Billing, which no registry serves; the SkuDetails
// API of Billing 4): it talks to BillingStandIn, the in-process "Play Store". The connection always completes;
// SKU details come with the stand-in's own prices; a purchase flow ends in USER_CANCELED with no purchase (unless a
// test paid it through BillingStandIn); the listeners are called before the call returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /**
     * Only these codes exist in this stub. The library also has SERVICE_TIMEOUT,
     * FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE and BILLING_UNAVAILABLE, and the shared codes
     * keep the library's values.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(BillingStandIn.result(BillingResponseCode.OK, ""));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        listener.onSkuDetailsResponse(BillingStandIn.result(BillingResponseCode.OK, ""), BillingStandIn.skuDetails(params));
    }

    /**
     * In the library a successful launch opens the Play purchase screen and the result arrives
     * later. Here no screen opens, and OK is returned only after the listener has already run.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        List<Purchase> purchases = new ArrayList<>();
        BillingResult result = BillingStandIn.launch(params.skuDetails.getSku(), purchases);
        if (result.getResponseCode() == BillingResponseCode.ITEM_UNAVAILABLE) {
            return result;
        }
        purchasesUpdatedListener.onPurchasesUpdated(result, purchases.isEmpty() ? null : purchases);
        return BillingStandIn.result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(BillingStandIn.result(BillingResponseCode.OK, ""), BillingStandIn.ownedPurchases(skuType));
    }

    public void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener listener) {
        String token = consumeParams.getPurchaseToken();
        listener.onConsumeResponse(ready ? BillingStandIn.consume(token) : disconnected(), token);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(ready ? BillingStandIn.acknowledge(params.getPurchaseToken()) : disconnected());
    }

    private static BillingResult disconnected() {
        return BillingStandIn.result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling "
                        + "'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }
}
