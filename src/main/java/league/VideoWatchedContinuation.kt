package league

import clock.AppClock
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel
import events.Event

internal suspend fun LeagueDivisionViewModel.onVideoWatched() {
    val countdown = AppClock.countdownFor(userEntity.pack)
    val result = firestoreService.addTickets(countdown)
    userEntity = firestoreService.getCachedUser()
    if (result.success()) {
        startQuiz()
    } else {
        mutableUiState.value = Event(leagueDivisionError())
    }
}
