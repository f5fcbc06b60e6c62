package shop

import androidx.fragment.app.FragmentActivity
import app.shop.coroutines.LaunchBillingFlowCoroutine
import com.britetec.domain.entities.Sku
import com.britetec.presentation.viewmodel.shop.ShopViewModel
import kotlinx.coroutines.CoroutineScope

/** The shop's purchase of a SKU (toKeep: the shop avatars to pick for it, avatarIds: the ones already picked). */
class BuySkuCoroutine(
    private val viewModel: ShopViewModel,
    private val toKeep: Int,
    private val avatarIds: ArrayList<Int>,
    private val sku: Sku,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: ShopViewModel, toKeep: Int, avatarIds: ArrayList<Int>, sku: Sku, activity: FragmentActivity, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, toKeep, avatarIds, sku, activity)

    override suspend fun invoke(scope: CoroutineScope) =
        LaunchBillingFlowCoroutine(viewModel, toKeep, avatarIds, sku, activity)
}
