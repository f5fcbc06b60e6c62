package shopmodel

import app.shop.coroutines.InitShopCoroutine
import com.britetec.presentation.viewmodel.shop.ShopViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the shop. */
class ModelLambda(private val viewModel: ShopViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InitShopCoroutine(viewModel)
}
