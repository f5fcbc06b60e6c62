package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the remote config is fetched: an obsolete app version must be updated, a blocker text stops the
 * app, an information text is shown.
 */
class ContainerCoroutine(private val viewModel: ContainerActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remoteConfig = viewModel.remoteConfigService
        val blocker = remoteConfig.getBlockerText()
        val information = remoteConfig.getInformationText()
        val state = when {
            remoteConfig.getObsoleteVersion() >= viewModel.appIdentifier -> UpdateRequired
            blocker.isNotEmpty() -> BlockerState(blocker)
            information.isNotEmpty() -> InformationState(information)
            else -> return
        }
        viewModel.uiState.postValue(Event(state))
    }
}
