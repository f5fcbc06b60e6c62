/*
 * Coroutine body that, when launched, clears stored settings through the view model's data store
 * service.
 */
package app.home

import com.britetec.presentation.viewmodel.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class PrefetchCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStoreService.clearSettings()
    }
}
