// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing, which no registry serves): told how a consume ended.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
