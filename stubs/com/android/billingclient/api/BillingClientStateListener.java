// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing, which no registry serves): told when the connection is set up.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
