package shopactions

import app.shop.coroutines.AddDebugGemsCoroutine
import com.britetec.presentation.viewmodel.shop.ShopViewModel
import kotlinx.coroutines.CoroutineScope

/** The shop's debug button: 1000 gems. */
class DebugGemsAction(private val viewModel: ShopViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddDebugGemsCoroutine(viewModel)
}
