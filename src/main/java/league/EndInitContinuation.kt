package league

import avatar.AvatarCatalog.Avatar
import com.britetec.presentation.viewmodel.league.LeagueEndViewModel
import events.Event

internal suspend fun LeagueEndViewModel.initEnd() {
    userEntity = firestoreService.getCachedUser()
    // Division avatars reached but not unlocked yet
    val unlockedAvatars = Avatar.values().filter { avatar ->
        avatar.unlockDivision?.let { it <= userEntity.bestDivision } == true &&
                !userEntity.avatarsUnlocked.contains(avatar.id)

    }
    if (unlockedAvatars.isNotEmpty()) {
        firestoreService.unlockAvatars(unlockedAvatars.map { it.id })
    }
    mutableLeagueEnd.value = Event(
        LeagueEndUserRetrieved(
            user = userEntity,
            avatarUnlocked = Avatar.forDivision(userEntity.division) in unlockedAvatars,
        ),
    )
}
