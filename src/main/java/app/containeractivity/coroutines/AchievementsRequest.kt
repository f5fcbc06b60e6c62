package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Before the Play Games achievements open: the player's progress achievements are sent again. */
class AchievementsRequest(private val viewModel: ContainerActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.firestoreService.getCachedUser()
        viewModel.uiState.postValue(Event(AchievementsLoaded(user)))
    }
}
