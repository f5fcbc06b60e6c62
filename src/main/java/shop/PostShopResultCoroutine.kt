/*
 * A suspending body that ignores its scope and stores the given shop event as the view model's
 * current shop value.
 */
package shop

import com.britetec.presentation.viewmodel.shop.ShopViewModel
import events.Event
import events.ShopEvent
import kotlinx.coroutines.CoroutineScope

/** Delivers a shop event on the main thread. */
class PostShopResultCoroutine(
    private val viewModel: ShopViewModel,
    private val event: Event<ShopEvent>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableShop.value = event
    }
}
