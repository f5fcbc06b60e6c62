package shopmodel

import app.shop.coroutines.InitShopCoroutine
import com.britetec.presentation.viewmodel.shop.ShopViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the shop. */
class ModelLambda(private val viewModel: ShopViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = InitShopCoroutine(viewModel)
}
