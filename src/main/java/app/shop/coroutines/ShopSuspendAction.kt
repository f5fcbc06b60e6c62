/*
 * Calls enablePack with an empty list, then posts PackPurchaseEvent once that call has returned.
 */
package app.shop.coroutines

import com.britetec.presentation.viewmodel.shop.ShopViewModel
import events.Event
import events.PackPurchaseEvent

internal suspend fun ShopSuspendAction(viewModel: ShopViewModel) {
    viewModel.firestoreService.enablePack(emptyList())
    viewModel.postShopResult(Event(PackPurchaseEvent))
}
