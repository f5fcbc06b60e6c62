/*
 * Loads the home screen state for a view model. The coroutine object hands off to homeInit, which
 * runs loadHome and, if that returns false, reports the failure and posts a server-error event.
 * loadHome fetches the quizzes, the user, the server time and the dark-mode setting, then
 * refreshes energy and daily state against the server time. It merges the user's progress into the
 * course content and works out the booster, starter and promo countdowns, then posts one
 * HomeUserRetrieved event. A server time of zero, which is used on the first session's initial
 * launch, turns off every step that depends on server time.
 */
package app.home

import com.google.android.gms.games.GamesSignInClient
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.Provider
import com.britetec.domain.entities.TimestampEntity
import com.britetec.domain.entities.UserEntity
import com.britetec.presentation.viewmodel.home.HomeViewModel
import quizz.error.QuizzException
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import listeners.CompletionListener

/**
 * Implements the suspend function type so it can be passed as a coroutine body, and invoking it
 * runs homeInit with the constructor flags.
 */
class HomeInitCoroutine(
    private val viewModel: HomeViewModel,
    private val isFirstSession: Boolean,
    private val isInitialLaunch: Boolean,
    private val authenticator: GamesSignInClient
) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass a trailing null (the coroutine body's completion): the coroutine is started by launch
    constructor(viewModel: HomeViewModel, isFirstSession: Boolean, isInitialLaunch: Boolean, authenticator: GamesSignInClient,
                completion: Continuation<*>?) : this(viewModel, isFirstSession, isInitialLaunch, authenticator)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.homeInit(isFirstSession, isInitialLaunch, authenticator)
}

internal suspend fun HomeViewModel.homeInit(isFirstSession: Boolean, isInitialLaunch: Boolean, authenticator: GamesSignInClient) {
    if (!loadHome(isFirstSession, isInitialLaunch, authenticator)) {
        errorReporter().report("Failed to load home")
        mutableUiState.postValue(Event(HomeError(QuizzException.serverError())))
    }
}

/**
 * Returns false only when one of the four required inputs is null, and on success it posts the
 * result event itself.
 */
private suspend fun HomeViewModel.loadHome(isFirstSession: Boolean, isInitialLaunch: Boolean, authenticator: GamesSignInClient): Boolean {
    val quizzEntity = courseService.getQuizzes().body
    val userEntity = if (isFirstSession) firestoreService.getCachedUser() else firestoreService.getUser().body
    // A zero timestamp stands for missing server time and skips the energy, daily-state and offer
    // calculations below.
    val nowEntity = if (isFirstSession && isInitialLaunch) TimestampEntity(0) else utilsService.getServerTime().body
    val darkMode = dataStoreService.isDarkMode()
    if (quizzEntity == null || userEntity == null || nowEntity == null || darkMode == null) return false
    var user: UserEntity = userEntity
    val userCopy = user
    val firebaseUser = authenticationService.getCurrentUser().body
    // The energy fields from the service result are copied onto the current user, and the value is
    // null when this step is skipped or the service gives no result.
    val countdownTime: Long? = if (isFirstSession || nowEntity.seconds == 0L) null else firestoreService.updateEnergies(user, nowEntity.seconds).body?.let { countdown ->
        user.currentEnergy = countdown.userEntity.currentEnergy
        user.dateEnergySpent = countdown.userEntity.dateEnergySpent
        countdown.countdownTime
    }
    val countdownUserEntity = if (isFirstSession && isInitialLaunch || nowEntity.seconds == 0L) null else firestoreService.updateDailyStates(user, nowEntity.seconds).body
    if (countdownUserEntity != null) user = countdownUserEntity.userEntity
    // Combine the user's progress with the course data from the quizz
    val courses = user.courses
    val quizzCourses = quizzEntity.courses
    val min = minOf(courses.size, quizzCourses.size)
    val tail = ArrayList<CourseEntity>(min)
    val first = courses.iterator()
    val second = quizzCourses.iterator()
    // The user's progress is matched to the content's course by id, not by position
    while (second.hasNext()) {
        val q: CourseEntity = second.next()
        val u: CourseEntity = courses.find { it.courseId == q.courseId } ?: continue
        tail.add(CourseEntity(q.courseId, q.imageId, u.lessons, u.unlocked, u.stars, q.maxStars, q.price, q.firstLessonIconId))
    }
    user.courses.clear()
    user.courses.addAll(tail)
    if (darkMode == false) authenticator.isAuthenticated().addOnCompleteListener(CompletionListener(1, this, userEntity))
    val isFirst = dataStoreService.isFirstLaunch()
    // True when isFirstLaunch is false or null and the user has at least 15 learned items.
    val starter = true != isFirst && userCopy.learnedItems.size >= 15
    if (starter) dataStoreService.setHomeQuizInfoInfoShown()
    val maxLevels = remoteConfigService.getPromoPackStart()
    val timeoutSeconds = remoteConfigService.getPromoPackEnd()
    val int = dataStoreService.getBoosterDate()
    val nowMs = System.currentTimeMillis()
    var seconds = (int - nowMs) / 1000
    // Clamped so that a booster date in the past gives zero instead of a negative countdown.
    if (seconds < 0) seconds = 0L
    val countdownEnd = countdownUserEntity?.countdownTime
    // Seconds left in the starter offer: a 3-day duration gives 259200, and subtracting 100000
    // seconds since registration leaves 159200.
    val starterEnd = if (!userCopy.starter && nowEntity.seconds != 0L) remoteConfigService.getStarterDuration() * 86400 - (nowEntity.seconds - userCopy.dateRegistration) else null
    val promoEnd = if (!userCopy.pack && nowEntity.seconds != 0L) userCopy.getPromoPackRemainingTime(nowEntity.seconds, maxLevels, timeoutSeconds) else null
    val brokenStreak = countdownUserEntity?.firstTimeBroken
    val streakEnabled = firebaseUser?.providerIds?.any { it != Provider.UNKNOWN }?: false
    val currentTime = java.util.Date().time
    // The same remaining time in milliseconds, added to the device clock, using device seconds
    // instead when the server time is zero.
    val starterEndTime = (remoteConfigService.getStarterDuration() * 86400 - ((if (nowEntity.seconds != 0L) nowEntity.seconds else currentTime / 1000) - userCopy.dateRegistration)) * 1000 + currentTime
    val cacheDuration = remoteConfigService.getBoosterDuration()
    mutableUiState.postValue(Event(HomeUserRetrieved(
        user, countdownTime, countdownEnd, starterEnd, promoEnd, brokenStreak,
        starter, streakEnabled, starterEndTime, seconds.toInt(), cacheDuration
    )))
    return true
}
