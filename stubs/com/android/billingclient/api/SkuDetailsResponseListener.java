// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Play Billing, which no registry serves): given the details of the SKUs asked for.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
