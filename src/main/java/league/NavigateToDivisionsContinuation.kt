package league

import com.britetec.presentation.viewmodel.league.LeagueEndViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueEndViewModel.navigateToDivisions() {
    // Acknowledged before anything else, whichever branch follows.
    firestoreService.acknowledgeNewLeague()
    // Only division 0 refetches the division count into the cached divisionNumber. A null body is
    // stored as null.
    if (userEntity.division == 0) {
        val countResponse = leagueService.getDivisionCount()
        firestoreService.updateCacheUser { this.divisionNumber = countResponse.body }
    }
    mutableLeagueEnd.postValue(Event(LeagueEndDismissed.instance))
}

// The end-of-week screen's Continue button
class NavigateToDivisionsContinuation(private val vm: LeagueEndViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (the trailing argument was the compiled coroutine's completion; unused)
    constructor(vm: LeagueEndViewModel, completion: Any?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = vm.navigateToDivisions()
}
