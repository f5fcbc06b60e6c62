package league

import com.britetec.presentation.viewmodel.league.LeagueDivisionViewModel
import events.Event

internal suspend fun LeagueDivisionViewModel.initDivision() {
    userEntity = firestoreService.getCachedUser()
    when {
        userEntity.nickname.isEmpty() -> {
            mutableUiState.value = Event(leagueDivisionGoToProfileCreation())
            return
        }

        userEntity.divisionNumber == null -> {
            mutableUiState.value = Event(
                LeagueDivisionDataRetrieved(
                    user = userEntity,
                    division = null,
                ),
            )
            return
        }

        else -> {
            val divResponse = leagueService.getDivision(userEntity, false)
            val division = divResponse.body
            if (division != null) {
                mutableUiState.value = Event(
                    LeagueDivisionDataRetrieved(
                        user = userEntity,
                        division = division,
                    ),
                )
            }
        }
    }
}
