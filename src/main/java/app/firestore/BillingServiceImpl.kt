/*
 * Turns store purchases into in-app rewards by pairing a billing repository with a user
 * repository. getSkus and launchBillingFlow pass straight through to the billing side.
 * consumePurchases queries owned purchases and hands them to handlePurchases, which routes each
 * one by SKU id to the pack, cards or booster handler. Each handler skips pending purchases,
 * records the purchase token, grants content through the user repository and consumes the purchase
 * only after that grant succeeds. The per-purchase booleans are then folded into one
 * PurchaseState.
 */
package app.firestore

import android.app.Activity
import logging.Logger
import app.repository2.BillingRepository
import app.repository.UserRepository
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.PurchaseState
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.Sku
import com.britetec.domain.entities.SkuEntity

class BillingServiceImpl (val billingRepository: BillingRepository,
                     val firestoreService: UserRepository) : app.repository.BillingRepository{

    override suspend fun getSkus() : QuizzResponse<List<SkuEntity>> {
        Logger.log("Billing : initBilling")
        return billingRepository.initBilling()
    }

    override suspend fun launchBillingFlow(skuType: String, activity: Activity, skuIds: List<Int>): QuizzResponse<List<PurchaseEntity>> {
        Logger.log("Billing : launchBillingFlow")
        val response =  billingRepository.launchBillingFlow(skuType, activity, skuIds)
        // A present body is rewrapped; otherwise the billing error code is carried over with a
        // null body.
        return response.body?.let { QuizzResponse(it) }
                ?: QuizzResponse(null, response.errorCode)
    }

    override suspend fun consumePurchases(avatarIds: ArrayList<Int> ) : QuizzResponse<PurchaseState> {
        Logger.log("Billing : queryPurchases")
        // A failed query with a null body returns a generic error before any purchase is handled.
        val purchases = billingRepository.queryPurchases().body
                ?: return QuizzResponse.genericError()

        return handlePurchases(purchases, avatarIds) ?: QuizzResponse.genericError()
    }

    override suspend fun handlePurchases(purchases: List<PurchaseEntity>, avatarIds: List<Int>) : QuizzResponse<PurchaseState> {
        Logger.log("Billing : handlePurchases")

        val res = arrayListOf<Boolean>()
        purchases.forEach {
            val result = when (it.skuId) {
                Sku.PACK_SKU.id,
                Sku.PACK_PROMO_SKU.id -> {
                    // Pack purchases that arrive without avatar ids take the caller's list,
                    // because processPackPurchase passes purchase.avatarIds to enablePack.
                    if(it.avatarIds.isEmpty())
                        it.avatarIds = avatarIds
                    processPackPurchase(it)
                }
                Sku.SMALL_CARDS_SKU.id,
                Sku.BIG_CARDS_SKU.id -> processCardsPurchase(it)
                else -> processBoosterPurchase(it)
            }

            res.add(result)
        }

        // One successful purchase is enough: results [false, true] still report success.
        val purchased = res.any { it }
        val pending = purchases.firstOrNull { it.pending }
        // This scans all purchases, not only the successful ones, so a failed pack next to a
        // successful booster still gives PURCHASED_PACK.
        val packPurchased = purchases.firstOrNull { listOf(Sku.PACK_SKU.id, Sku.PACK_PROMO_SKU.id).any{ sku -> sku == it.skuId }}

        return if(purchased){
            if(packPurchased != null)
                QuizzResponse(PurchaseState.PURCHASED_PACK)
            else
                QuizzResponse(PurchaseState.PURCHASED)
        }
        else {
            // With no success, any pending purchase yields PENDING; otherwise, including an empty
            // list, a generic error is returned.
            pending?.let {
                return QuizzResponse(PurchaseState.PENDING)
            }
            QuizzResponse.genericError()
        }
    }

    /**
     * Handles every SKU not routed to the pack or cards handlers, including the starter SKU; it
     * returns false without side effects when the purchase is pending or the token cannot be
     * stored.
     */
    suspend fun processBoosterPurchase(purchase: PurchaseEntity) : Boolean {
        Logger.log("Billing : processBoosterPurchase")
        if (purchase.pending)
            return false

        val response1 = firestoreService.addPurchaseToken(purchase)
        if (!response1.success())
            return false

        val response2 = firestoreService.addGemsAndTickets(purchase.gems, purchase.tickets)

        // The starter calls run whether or not gems and tickets were added, and their results do
        // not change the return value.
        if(purchase.skuId == Sku.STARTER_SKU.id){
            // remove the current courses and sync the user when buying the starter pack
            firestoreService.unlockAvatars(purchase.avatarIds)
            // sync user
            firestoreService.enableStarter()
        }

        if(response2.success())
            return billingRepository.consumePurchase(purchase).success()

        return false
    }

    suspend fun processCardsPurchase(purchase: PurchaseEntity) : Boolean {
        Logger.log("Billing : processCardsPurchase")
        if (purchase.pending)
            return false

        val response1 = firestoreService.addPurchaseToken(purchase)
        if (!response1.success())
            return false

        // Any SKU other than the small one gets 5 of cards3 and 5 of cards4; the small SKU gets 2,
        // 2, 2 and 1 across four card kinds.
        val response2 = if(purchase.skuId != Sku.SMALL_CARDS_SKU.id)
            firestoreService.addCards(
                    cards3 = 5,
                    cards4 = 5)
        else
            firestoreService.addCards(
                    cards1 = 2,
                    cards2 = 2,
                    cards3 = 2,
                    cards4 = 1)

        if (!response2.success())
            return false

        // The purchase is consumed only after both the token and the cards were stored; an earlier
        // failure leaves it unconsumed.
        return billingRepository.consumePurchase(purchase).success()

    }

    suspend fun processPackPurchase(purchase: PurchaseEntity): Boolean {
        Logger.log("Billing : processPackPurchase")
        if (purchase.pending)
            return false
        val response = firestoreService.addPurchaseToken(purchase)
        if (!response.success())
            return false

        // purchase.avatarIds should be set before this call
        val response2 = firestoreService.enablePack(purchase.avatarIds)
        // If enabling the pack fails, the purchase is not consumed and false is returned.
        if (!response2.success())
            return false
        return billingRepository.consumePurchase(purchase).success()
    }
}
