/*
 * Wraps the Play Billing client so that callers can load product prices, start a purchase, list
 * owned purchases and consume one, each as a suspending call returning QuizzResponse. initBilling
 * must run first, because it builds the shared client and fills skuDetailsList, which
 * launchBillingFlow searches by id. Purchase results come back through purchaseUpdates: the client
 * listener and the query callback both call onPurchasesUpdated, which sends a pair of response
 * code and purchases. launchBillingFlow and queryPurchases each drop any stale pair, trigger the
 * client and then suspend until that pair arrives.
 */
package repository

import android.app.Activity
import android.content.Context
import app.repository2.BillingRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.Sku
import com.britetec.domain.entities.SkuEntity
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.ArrayList

class BillingRepositoryImpl(private val context: Context) : BillingRepository {
    /**
     * Created on the first initBilling call and set back to null on disconnect, so the next
     * initBilling builds a fresh client. While it is null, every other method gets no billing
     * result.
     */
    private var billingClient: BillingClient? = null
    /**
     * Conflated, so a send never suspends and replaces any unread pair. A receiver only ever sees
     * the most recent result.
     */
    private val purchaseUpdates = Channel<Pair<Int, List<Purchase>>>(Channel.CONFLATED)
    /**
     * Stays empty until initBilling succeeds. Until then launchBillingFlow finds no details for
     * any id and returns an error.
     */
    private var skuDetailsList: List<SkuDetails> = listOf()

    override suspend fun initBilling(): QuizzResponse<List<SkuEntity>> {
        // Suspends until onBillingSetupFinished fires. The disconnect callback does not resume it,
        // so a connection that drops first leaves the caller suspended.
        val isOk = suspendCoroutine<Boolean> { continuation ->
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(context)
                    .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
                    .enablePendingPurchases()
                    .build()
            }
            val listener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    try {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            continuation.resume(true)
                        }
                        else continuation.resume(false)
                    } catch (e: IllegalStateException) {
                        // The continuation may already have been resumed by an earlier callback
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // Only clears the field; the pending continuation is left as it is.
                    billingClient = null
                }
            }
            billingClient?.startConnection(listener)
        }
        if (!isOk) {
            return QuizzResponse.genericError()
        }
        val productIds = listOf(
            Sku.PACK_PROMO_SKU,
            Sku.PACK_SKU,
            Sku.SMALL_GEMS_SKU,
            Sku.MEDIUM_GEMS_SKU,
            Sku.BIG_GEMS_SKU,
            Sku.SMALL_TICKETS_SKU,
            Sku.MEDIUM_TICKETS_SKU,
            Sku.BIG_TICKETS_SKU,
            Sku.BIG_MIXED_SKU,
            Sku.STARTER_SKU,
            Sku.SMALL_CARDS_SKU,
            Sku.BIG_CARDS_SKU,
        ).map { it.id }
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(productIds)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // If the client is null or the store returns no list, skuDetailsList becomes empty and
        // initBilling returns a successful empty list rather than an error.
        val skuDetails = billingClient?.querySkuDetails(skuDetailsParams)
        skuDetailsList = skuDetails?.skuDetailsList ?: listOf()
        val skus = ArrayList<SkuEntity>()
        skuDetailsList.forEach { skuDetails ->
            val sku = Sku.fromId(skuDetails.sku)
            val price = skuDetails.price
            // Micros are the price times one million, so 1990000 micros gives 1.99. The label
            // keeps the store's formatted price string.
            val priceDouble = skuDetails.priceAmountMicros / 1000000.0
            skus.add(
                SkuEntity(
                    sku = sku,
                    label = price,
                    price = priceDouble
                )
            )
        }
        return QuizzResponse(skus)
    }

    override suspend fun launchBillingFlow(
        productId: String,
        activity: Activity,
        wishCardList: List<Int?>
    ): QuizzResponse<List<PurchaseEntity>> {
        // An id that initBilling did not load yields null here, which leads to the error return
        // below.
        val skuDetails = skuDetailsList.find { it.sku == productId }
        // A result left over from an earlier call is not this flow's
        purchaseUpdates.tryReceive()
        // Null when the details are missing or the client is null, and both cases take the error
        // branch.
        val launchResponseCode = skuDetails?.let { details ->
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .build()
            billingClient?.launchBillingFlow(
                activity,
                flowParams
            )?.responseCode
        }

        // No result comes when the flow did not start
        if (launchResponseCode == null || launchResponseCode != BillingClient.BillingResponseCode.OK) {
            return QuizzResponse.genericError()
        }
        // The purchase outcome arrives through the purchases-updated listener
        val results = purchaseUpdates.receive()
        if (results.first == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Purchase flow canceled by the user
            return QuizzResponse(null, 1000)
        }
        val purchases = results.second
        if (purchases.isEmpty()){
            return QuizzResponse.genericError()
        }

        val listPurchase = ArrayList<PurchaseEntity>()
        purchases.forEach { purchase ->
            val purchaseToken = purchase.purchaseToken
            // Every purchase in the result is mapped with the requested productId rather than its
            // own sku list. Null entries are removed from the wish cards.
            val sku = Sku.fromId(productId)
            listPurchase.add(
                PurchaseEntity(
                    purchaseToken = purchaseToken,
                    gems = sku.gems,
                    tickets = sku.tickets,
                    pending = purchase.purchaseState == Purchase.PurchaseState.PENDING,
                    acknowledged = purchase.isAcknowledged,
                    skuId = productId,
                    avatarIds = wishCardList.filterNotNull()
                )
            )
        }
        return QuizzResponse(listPurchase)

    }

    override suspend fun queryPurchases(): QuizzResponse<List<PurchaseEntity>> {
        // Without a client no result would ever come
        val billingClient = billingClient ?: return QuizzResponse.genericError()
        // Drops any stale pair, so the receive below waits for this query's own callback.
        purchaseUpdates.tryReceive()
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            onPurchasesUpdated(billingResult, purchases)
        }
        val results = purchaseUpdates.receive()
        val purchases = results.second
        // An account that owns nothing also ends here as genericError, the same as a failed query,
        // because results.first is not checked.
        if (purchases.isEmpty()){
            return QuizzResponse.genericError()
        }
        val listPurchase = ArrayList<PurchaseEntity>()
        purchases.forEach { purchase ->
            val purchaseToken = purchase.purchaseToken
            // Only the first sku id of each purchase is used to look up its gems and tickets.
            val productId = purchase.skus.first()
            val sku = Sku.fromId(productId)
            listPurchase.add(
                PurchaseEntity(
                    purchaseToken = purchaseToken,
                    gems = sku.gems,
                    tickets = sku.tickets,
                    pending = purchase.purchaseState == Purchase.PurchaseState.PENDING,
                    acknowledged = purchase.isAcknowledged,
                    skuId = productId
                )
            )
        }
        return QuizzResponse(listPurchase)
    }

    override suspend fun consumePurchase(entity: PurchaseEntity): QuizzResponse<Nothing?> {
        // Throws IllegalArgumentException with this message when the entity has no token, before
        // any billing call is made.
        val purchaseToken = requireNotNull(entity.purchaseToken) { "Purchase token must be set" }
        val builder = ConsumeParams.newBuilder()
        builder.setPurchaseToken(purchaseToken)
        val consumeResult = billingClient?.consumePurchase(builder.build())
        // A null client gives a null result, which counts as a failure.
        return if (consumeResult != null && consumeResult.billingResult != null && consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            QuizzResponse()
        } else {
            QuizzResponse.genericError()
        }
    }

    /**
     * Serves both the client's purchase listener and the queryPurchases callback, and sends
     * exactly one pair per call. The received list goes through only for OK with non-null
     * purchases; every other case sends an empty list with the response code.
     */
    fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseUpdates.trySend(Pair(
                responseCode,
                purchases
            ))
            return
        }
        // Shadows the parameter, so the sends below always carry an empty list.
        val purchases = listOf<Purchase>()
        if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            purchaseUpdates.trySend(Pair(
                responseCode,
                purchases
            ))
        } else {
            purchaseUpdates.trySend(Pair(
                responseCode,
                purchases
            ))
        }
    }
}
