// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing, which no registry serves): told how an acknowledgement ended.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
