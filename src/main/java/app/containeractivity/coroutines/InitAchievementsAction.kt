/*
 * Clears the stored settings, then posts an AchievementsLoaded event that carries the cached user.
 * Through postValue the event still reaches observers on the main thread when this runs off it.
 */
package app.containeractivity.coroutines

import app.common.Event
import kotlinx.coroutines.CoroutineScope
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel

class InitAchievementsAction(private val viewModel: ContainerActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStoreService.clearSettings()
        val user = viewModel.firestoreService.getCachedUser()
        viewModel.uiState.postValue(Event(AchievementsLoaded(user)))
    }
}
