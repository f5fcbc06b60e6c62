/*
 * Calls addGemsAndTickets with 1000 and 0, then posts GemsPurchaseEvent(false) once that write
 * returns.
 */
package app.shop.coroutines

import com.britetec.presentation.viewmodel.shop.ShopViewModel
import events.Event
import events.GemsPurchaseEvent

internal suspend fun AddDebugGemsCoroutine(viewModel: ShopViewModel) {
    viewModel.firestoreService.addGemsAndTickets(1000, 0)
    viewModel.postShopResult(Event(GemsPurchaseEvent(false)))
}
