package league

import com.britetec.presentation.viewmodel.league.LeagueEndViewModel
import events.Event

internal suspend fun LeagueEndViewModel.navigateToDivisions() {
    firestoreService.acknowledgeNewLeague()
    if (userEntity.division == 0) {
        val countResponse = leagueService.getDivisionCount()
        firestoreService.updateCacheUser { this.divisionNumber = countResponse.body }
    }
    mutableLeagueEnd.value = Event(LeagueEndDismissed)
}
