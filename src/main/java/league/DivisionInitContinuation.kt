/*
 * Loads the division screen's state by reading the cached user and posting one event to
 * mutableUiState. A user with no nickname is sent to profile creation, and a user with no division
 * number gets data with a null division. Otherwise the division is fetched from leagueService.
 * DivisionInitContinuation ignores its CoroutineScope and only runs initDivision on the view model
 * it holds.
 */
package league

import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueDivisionViewModel.initDivision() {
    // This is stored on the view model before any branch reads it, so later view model calls see
    // this same cached user.
    userEntity = firestoreService.getCachedUser()
    when {
        userEntity.nickname.isEmpty() -> {
            mutableUiState.postValue(Event(LeagueDivisionGoToProfileCreation()))
            return
        }

        // No leagueService call is made here; the screen gets the user with a null division.
        userEntity.divisionNumber == null -> {
            mutableUiState.postValue(Event(
                LeagueDivisionDataRetrieved(
                    userEntity,
                    null,
                ),
            ))
            return
        }

        else -> {
            val divResponse = leagueService.getDivision(userEntity, false)
            // A null body, whatever caused it, turns into LeagueDivisionError instead of a data
            // event.
            val division = divResponse.body
            mutableUiState.postValue(Event(
                if (division != null) {
                    LeagueDivisionDataRetrieved(
                        userEntity,
                        division,
                    )
                } else {
                    LeagueDivisionError()
                },
            ))
        }
    }
}

// The division screen's load, launched by LeagueDivisionFragment
class DivisionInitContinuation(private val vm: LeagueDivisionViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (the trailing argument was the compiled coroutine's completion; unused)
    constructor(vm: LeagueDivisionViewModel, completion: Any?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = vm.initDivision()
}
