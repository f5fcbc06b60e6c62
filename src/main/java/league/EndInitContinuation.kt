package league

import kf.AvatarCatalog.Avatar
import com.britetec.presentation.viewmodel.league.LeagueEndViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueEndViewModel.initEnd() {
    userEntity = firestoreService.getCachedUser()
    // Division avatars reached but not unlocked yet
    val unlockedAvatars = Avatar.values().filter { avatar ->
        avatar.unlockDivision?.let { it <= userEntity.bestDivision } == true &&
                !userEntity.avatarsUnlocked.contains(avatar.id)

    }
    // No write when nothing new qualifies.
    if (unlockedAvatars.isNotEmpty()) {
        firestoreService.unlockAvatars(unlockedAvatars.map { it.id })
    }
    mutableLeagueEnd.postValue(Event(
        LeagueEndUserRetrieved(
            userEntity,
            Avatar.forDivision(userEntity.division) in unlockedAvatars,
        ),
    ))
}

// The end-of-week screen's load, launched by LeagueEndFragment
class EndInitContinuation(private val vm: LeagueEndViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (the trailing argument was the compiled coroutine's completion; unused)
    constructor(vm: LeagueEndViewModel, completion: Any?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = vm.initEnd()
}
