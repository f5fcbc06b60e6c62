/*
 * Saves the league profile, and every path posts exactly one event to leagueProfile. If the avatar
 * changed, it calls updateLeagueProfile. Otherwise it stops on maintenance, or creates a profile
 * with the avatars the user has earned, then stores a fresh division count in the cached user.
 * UpdateProfileContinuation keeps the three arguments and passes them on when it is invoked.
 */
package league

import kf.AvatarCatalog.Avatar
import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel
import quizz.error.QuizzErrorCode
import quizz.error.QuizzException
import events.Event
import kotlinx.coroutines.CoroutineScope

internal suspend fun LeagueProfileViewModel.updateProfile(
    avatarChanged: Boolean,
    selectedAvatar: Avatar,
    newName: String,
) {
    val currentUser = firestoreService.getCachedUser()
    when {
        // This is checked first, so the avatar-change path never calls isInMaintenance.
        avatarChanged -> {
            firestoreService.updateLeagueProfile(selectedAvatar.id, newName)
            leagueProfile.postValue(Event(LeagueProfileDismissed.instance))
        }

        // A null body counts the same as true, and only an explicit false lets profile creation go
        // ahead.
        firestoreService.isInMaintenance().body != false -> {
            leagueProfile.postValue(Event(LeagueProfileError(QuizzException(QuizzErrorCode(423)))))
        }

        else -> {
            // Avatars of fully starred courses that are not unlocked yet
            val coursesPlayed = currentUser.courses.mapNotNull { course ->
                val avatar = Avatar.forCourse(course.courseId)
                // A course counts only when every lesson has 3 stars, so 4 lessons need a star sum
                // of 12. Avatars the user has already unlocked are skipped.
                avatar.id.takeIf {
                    it !in currentUser.avatarsUnlocked && course.lessons.sumOf { it.stars } == course.lessons.size * 3
                }
            }
            val ownedAvatars = when {
                // Pack users get every pack avatar first, followed by the course avatars.
                currentUser.pack -> {
                    buildList {
                        addAll(Avatar.values().filter { it.pack }.map { it.id })
                        addAll(coursesPlayed)
                    }
                }

                else -> coursesPlayed
            }

            // The last argument is 3 for each qualifying course, so 2 courses give 6.
            firestoreService.createLeagueProfile(
                selectedAvatar.id,
                newName,
                ownedAvatars,
                coursesPlayed.size * 3,
            )
            // This runs after creation, and a null body stores a null divisionNumber.
            val countResponse = leagueService.getDivisionCount()
            firestoreService.updateCacheUser { this.divisionNumber = countResponse.body }
            leagueProfile.postValue(Event(LeagueProfileDismissed.instance))
        }
    }
}

// The league profile screen's save button
class UpdateProfileContinuation(
    private val vm: LeagueProfileViewModel,
    private val avatarChanged: Boolean,
    private val selectedAvatar: Avatar,
    private val newName: String,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (the trailing argument was the compiled coroutine's completion; unused)
    constructor(vm: LeagueProfileViewModel, avatarChanged: Boolean, selectedAvatar: Avatar, newName: String, completion: Any?) :
        this(vm, avatarChanged, selectedAvatar, newName)

    override suspend fun invoke(scope: CoroutineScope) = vm.updateProfile(avatarChanged, selectedAvatar, newName)
}
