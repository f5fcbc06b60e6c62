/*
 * Runs the billing flow for one SKU and posts the cards screen one or two events for the outcome.
 * When the flow succeeds with purchases, those purchases go to handlePurchases with the same
 * avatar ids, and that second result picks the last event. Error code 1000 from either call posts
 * a reload instead of an error.
 */
package cards

import androidx.fragment.app.FragmentActivity
import cards.events.CardsBackEvent
import cards.events.CardsErrorEvent
import cards.events.CardsReloadEvent
import cards.events.CardsRetryEvent
import cards.events.PurchaseEvent
import com.britetec.domain.entities.PurchaseState
import com.britetec.domain.entities.Sku
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Buys a card pack for money (as the shop's LaunchBillingFlowCoroutine does); 1000 = cancelled by the user. */
class CardsBuySkuCoroutine(
    private val viewModel: CardsViewModel,
    private val sku: Sku,
    private val activity: FragmentActivity,
    private val avatarIds: ArrayList<Int>
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: CardsViewModel, sku: Sku, activity: FragmentActivity, avatarIds: ArrayList<Int>, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, sku, activity, avatarIds)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.billingService.launchBillingFlow(sku.id, activity, avatarIds)
        val purchases = result.body
        if (result.success() && purchases != null) {
            // This is posted ahead of handlePurchases, so the screen gets it first and a second
            // event follows once handling finishes.
            CardsViewModel.postCardsResult(viewModel, Event(CardsRetryEvent.INSTANCE))
            val purchase = viewModel.billingService.handlePurchases(purchases, avatarIds)
            CardsViewModel.postCardsResult(viewModel, when {
                // The PENDING check must come before the plain success branch; otherwise a pending
                // purchase would post PurchaseEvent.
                purchase.success() && purchase.body == PurchaseState.PENDING -> Event(CardsBackEvent.INSTANCE)
                purchase.success() -> Event(PurchaseEvent(viewModel.firestoreService.getCachedUser()))
                purchase.errorCode == 1000 -> Event(CardsReloadEvent.INSTANCE)
                else -> Event(CardsErrorEvent())
            })
        } else {
            // Covers a failed flow or a successful one with a null body: code 1000 posts a reload,
            // and any other case posts an error.
            CardsViewModel.postCardsResult(viewModel,
                if (result.errorCode == 1000) Event(CardsReloadEvent.INSTANCE) else Event(CardsErrorEvent()))
        }
    }
}
