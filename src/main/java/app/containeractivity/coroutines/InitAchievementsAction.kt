package app.containeractivity.coroutines

import events.Event
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel

internal class InitAchievementsAction(private val viewModel: ContainerActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStoreService.clearSettings()
        val user = viewModel.firestoreService.getCachedUser()
        viewModel.uiState.postValue(Event(AchievementsLoaded(user)))
    }
}
