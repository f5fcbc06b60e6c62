package league

import com.britetec.presentation.viewmodel.league.LeagueEndViewModel
import event.Event

internal suspend fun LeagueEndViewModel.navigateToDivisions() {
    firestoreService.deleteAccount()
    if (userEntity.division == 0) {
        val countResponse = leagueService.getDivisionCount()
        firestoreService.updateUserLocally { it.divisionNumber = countResponse.body }
    }
    mutableLeagueEnd.value = Event(LeagueEndDismissed)
}
