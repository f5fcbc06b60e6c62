package league

import util.AppClock
import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueDivisionViewModel.onVideoWatched() {
    // Uses the pack flag from userEntity as it was before the reread below.
    val countdown = AppClock.ticketReward(userEntity.pack)
    val result = firestoreService.addTickets(countdown)
    // Reread whether or not the add succeeded, so userEntity matches the cache before the quiz or
    // the error.
    userEntity = firestoreService.getCachedUser()
    // The quiz starts only after tickets were added.
    if (result.success()) {
        startQuiz()
    } else {
        mutableUiState.postValue(Event(LeagueDivisionError()))
    }
}

// After the rewarded video of the ticket refill (VideoWatchedCallback)
class VideoWatchedContinuation(private val vm: LeagueDivisionViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (the trailing argument was the compiled coroutine's completion; unused)
    constructor(vm: LeagueDivisionViewModel, completion: Any?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = vm.onVideoWatched()
}
