// Stand-in for the billing-ktx suspend calls of Play Billing (which no registry serves).
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/**
 * Unlike billing-ktx's CompletableDeferred wait, suspendCoroutine here ignores cancellation and
 * throws if a listener answers twice.
 */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult = suspendCoroutine { continuation ->
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
    }
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult = suspendCoroutine { continuation ->
    consumeAsync(params) { billingResult, purchaseToken ->
        continuation.resume(ConsumeResult(billingResult, purchaseToken))
    }
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = suspendCoroutine { continuation ->
    acknowledgePurchase(params) { billingResult -> continuation.resume(billingResult) }
}
