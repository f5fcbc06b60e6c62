/*
 * Launches a purchase for one SKU and reports the outcome through postShopResult. First it appends
 * up to toKeep random purchasable avatar ids that the user lacks to the caller's avatarsToUnlock
 * list, and the billing flow receives that list. A successful launch with a body posts
 * ShopBackEvent, then handles the purchase and posts one more event chosen by its state. When
 * either step fails, error code 1000 posts ShopIdleEvent and any other code, or null, posts
 * OpenUrlEvent(0).
 */
package app.shop.coroutines

import android.app.Activity
import com.britetec.domain.entities.PurchaseState
import com.britetec.domain.entities.Sku
import com.britetec.presentation.viewmodel.shop.ShopViewModel
import kf.AvatarCatalog
import events.Event
import events.GemsPurchaseEvent
import events.OpenUrlEvent
import events.PackPurchaseEvent
import events.PurchasePendingEvent
import events.ShopBackEvent
import events.ShopIdleEvent

internal suspend fun LaunchBillingFlowCoroutine(
    viewModel: ShopViewModel,
    toKeep: Int,
    avatarsToUnlock: MutableList<Int>,
    sku: Sku,
    activity: Activity
) {
    val user = viewModel.firestoreService.getCachedUser()
    // A toKeep of zero or less adds nothing; the ids are appended after any entries the list
    // already holds.
    for (i in 0 until toKeep) {
        // Pick one purchasable avatar the user does not own yet
        val newAvatar = AvatarCatalog.Avatar.values()
            .filter { it.purchasable && !user.avatarsUnlocked.contains(it.id) }
            .shuffled()
            .firstOrNull() ?: break // the user owns them all: the pack comes without an avatar

        avatarsToUnlock.add(newAvatar.id)
    }

    val result = viewModel.billingService.launchBillingFlow(sku.id, activity, avatarsToUnlock)
    if (result.success() && result.body != null) {
        // On this path the screen gets ShopBackEvent before the purchase is handled, so a second
        // event always follows it.
        viewModel.postShopResult(Event(ShopBackEvent))
        val purchaseResponse = viewModel.billingService.handlePurchases(result.body!!, emptyList())
        if (purchaseResponse.success()) {
            val body = purchaseResponse.body
            // A PENDING state maps to PurchasePendingEvent and PURCHASED_PACK to
            // PackPurchaseEvent; any other state, null included, counts as a gems purchase,
            // flagged true only for the starter SKU.
            when (body) {
                PurchaseState.PENDING -> viewModel.postShopResult(Event(PurchasePendingEvent))
                PurchaseState.PURCHASED_PACK -> viewModel.postShopResult(Event(PackPurchaseEvent))
                else -> viewModel.postShopResult(Event(GemsPurchaseEvent(sku.id == Sku.STARTER_SKU.id)))
            }
        } else {
            val errorCode = purchaseResponse.errorCode
            // Code 1000 sends the shop back to idle; every other failure, or a missing code, posts
            // OpenUrlEvent(0).
            if (errorCode != null && errorCode == 1000) {
                viewModel.postShopResult(
                    Event(
                        ShopIdleEvent
                    )
                )
            } else {
                viewModel.postShopResult(Event(OpenUrlEvent(0)))
            }
        }
    } else {
        val errorCode = result.errorCode
        // This mirrors the purchase-handling branch: 1000 means idle, and anything else, null
        // included, posts OpenUrlEvent(0).
        if (errorCode != null && errorCode == 1000) {
            viewModel.postShopResult(Event(ShopIdleEvent))
        } else {
            viewModel.postShopResult(Event(OpenUrlEvent(0)))
        }
    }
}
