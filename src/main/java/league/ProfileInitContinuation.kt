package league

import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueProfileViewModel.initProfile() {
    val user = firestoreService.getCachedUser()
    leagueProfile.postValue(Event(LeagueProfileInfosRetrieved(user)))
}

// The league profile screen's load, launched by LeagueProfileFragment
class ProfileInitContinuation(private val vm: LeagueProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.initProfile()
}
