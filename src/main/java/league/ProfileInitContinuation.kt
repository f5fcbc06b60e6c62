package league

import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueProfileViewModel.initProfile() {
    // Reads only the cached user with no network call, so the screen shows what the cache holds.
    val user = firestoreService.getCachedUser()
    leagueProfile.postValue(Event(LeagueProfileInfosRetrieved(user)))
}

// The league profile screen's load, launched by LeagueProfileFragment
class ProfileInitContinuation(private val vm: LeagueProfileViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (the trailing argument was the compiled coroutine's completion; unused)
    constructor(vm: LeagueProfileViewModel, completion: Any?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = vm.initProfile()
}
