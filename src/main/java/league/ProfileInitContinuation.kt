package league

import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel
import events.Event

internal suspend fun LeagueProfileViewModel.initProfile() {
    val user = firestoreService.getCachedUser()
    leagueProfile.value = Event(LeagueProfileInfosRetrieved(user = user))
}
