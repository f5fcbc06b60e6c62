// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Play Billing, which no registry serves): given the purchases the player owns.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
