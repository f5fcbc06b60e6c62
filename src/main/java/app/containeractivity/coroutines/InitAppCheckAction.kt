/*
 * Asks the utils service to sync its time; the view model's other actions read a cached time from
 * that same service.
 */
package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import kotlinx.coroutines.CoroutineScope

class InitAppCheckAction(private val viewModel: ContainerActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.utilsService.syncTime()
    }
}
