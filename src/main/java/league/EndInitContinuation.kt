package league

import kf.AvatarCatalog.Avatar
import com.britetec.presentation.viewmodel.league.LeagueEndViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueEndViewModel.initEnd() {
    user = firestoreService.getCachedUser()
    // Division avatars reached but not unlocked yet
    val unlockedAvatars = Avatar.values().filter { avatar ->
        avatar.unlockDivision?.let { it <= user.bestDivision } == true &&
                !user.avatarsUnlocked.contains(avatar.id)

    }
    if (unlockedAvatars.isNotEmpty()) {
        firestoreService.unlockAvatars(unlockedAvatars.map { it.id })
    }
    mutableLeagueEnd.postValue(Event(
        LeagueEndUserRetrieved(
            user,
            Avatar.forDivision(user.division) in unlockedAvatars,
        ),
    ))
}

// The end-of-week screen's load, launched by LeagueEndFragment
class EndInitContinuation(private val vm: LeagueEndViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.initEnd()
}
