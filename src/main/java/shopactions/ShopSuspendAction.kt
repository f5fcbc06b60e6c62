package shopactions

import com.britetec.presentation.viewmodel.shop.ShopViewModel
import kotlinx.coroutines.CoroutineScope

/** The shop's debug button: the avatar pack. */
class ShopSuspendAction(private val viewModel: ShopViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = app.shop.coroutines.ShopSuspendAction(viewModel)
}
