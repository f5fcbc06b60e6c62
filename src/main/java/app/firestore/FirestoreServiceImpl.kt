/*
 * Implements UserRepository by reading the signed-in user's id from the cache repository and
 * forwarding each operation to the Firestore repository, with a generic error response when no id
 * is cached. getUser and addUser also need the quiz loaded through the course repository; addUser
 * takes its id from the authentication repository instead of the cache. updateEnergies works out
 * regained energy from elapsed time before writing, and updateDailyStates starts a background
 * action, refreshes courses at most once per day and reports broken lessons only until that has
 * been recorded in the cache. getCachedUser tries the Firestore cache first, then a fresh getUser,
 * and throws if both give nothing.
 */
package app.firestore

import logging.Logger
import app.repository2.AuthenticationRepository
import app.repository2.CacheRepository
import app.repository2.CourseRepository
import app.repository2.FirestoreRepository
import app.repository.ServerTimeRepository
import app.repository.UserRepository
import util.AppClock
import com.britetec.domain.entities.CountdownUserEntity
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuizFinishedEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import quizz.error.QuizzException
import kotlin.math.min

/**
 * Most suspend methods log a label, then return whatever the delegated repository call returns.
 * Because `let` yields the lambda's result, the `?: genericError` branch runs when the cached uid
 * is null, and also when the delegated call itself yields null.
 */
class FirestoreServiceImpl(
    internal val firestoreRepository: FirestoreRepository,
    private val courseRepository: CourseRepository,
    private val cacheRepository: CacheRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val utilsService: ServerTimeRepository
) : UserRepository {
    override suspend fun acknowledgeNewLeague() = run {
        Logger.log("Firestore : acknowledgeNewLeague")
        // A null uid skips the Firestore call entirely, so nothing is written for a signed-out
        // user.
        cacheRepository.getUid()?.let { userId -> firestoreRepository.acknowledgeNewLeague(userId) } ?: QuizzResponse.genericError<Any>()
    }

    override fun logout() {
        Logger.log("Firestore : logout")
        // Only the Firestore repository's cache is invalidated here; the uid held by the cache
        // repository is left untouched.
        firestoreRepository.invalidateCache()
    }

    override suspend fun updateEmail(email: String) = run {
        Logger.log("Firestore : updateEmail")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateEmail(userId, email) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun isInMaintenance() = run {
        Logger.log("Firestore : isInMaintenance")
        firestoreRepository.isInMaintenance()
    }

    override suspend fun deleteAccount() = run {
        Logger.log("Firestore : deleteAccount")
        // Forwards the cached uid to updatePricesGroup, with no further arguments.
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updatePricesGroup(userId) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun addGemsAndTickets(danger: Int, deaths: Int) = run {
        Logger.log("Firestore : addGemsAndTickets")
        // danger and deaths are passed to updateDivision unchanged, in that order.
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateDivision(userId, danger, deaths) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun enablePack(totalQuestion: List<Int>) = run {
        Logger.log("Firestore : enablePack")
        // The two writes run one after the other; only the result of updateLearnedItems is
        // returned, and the result of updateLessonsProgress is discarded.
        cacheRepository.getUid()?.let { userId ->
            firestoreRepository.updateLessonsProgress(userId)
            firestoreRepository.updateLearnedItems(userId, totalQuestion)
        } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun quizFinished(
        questions: Int,
        threshold: Int,
        totalQuestion: Int,
        correctAnswer: Int,
        chances: Int,
        totalChances: Int,
        isGameOver: List<Int>,
        fifty: List<QuestionEntity>,
        hasWon: Boolean,
        canRevive: Long,
        difficulty: Int,
        danger: Int?
    ) = run {
        // Every parameter except canRevive is forwarded to syncUserData.
        Logger.log("Firestore : quizFinished")
        cacheRepository.getUid()?.let { userId ->
            firestoreRepository.syncUserData(
                userId,
                questions,
                threshold,
                totalQuestion,
                correctAnswer,
                chances,
                totalChances,
                isGameOver,
                fifty,
                hasWon,
                difficulty,
                danger
            )
        } ?: QuizzResponse.genericError()
    }

    override suspend fun addUser(
        email: String,
        user: String?,
        subscribed: List<Int>,
        avatar: Int,
        provider: ProviderEntity
    ) = run {
        Logger.log("Firestore : addUser")
        // Both the quiz and an authenticated uid must be present; if either is null, the caller
        // gets a generic error and no user is added.
        val quizz = courseRepository.loadQuizz().body
        val uid = authenticationRepository.getCurrentUser().body?.uid
        (if (quizz != null && uid != null) {
            firestoreRepository.addUser(uid, email, user, quizz, subscribed, avatar, provider)
        } else {
            null
        }) ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun enableStarter() = run {
        Logger.log("Firestore : enablePack")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateTickets(userId) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun addTickets(user: Int) = run {
        Logger.log("Firestore : addTickets")
        // updateCurrentAvatar takes the user argument first and the uid second.
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateCurrentAvatar(user, userId) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun buyCourse(course: CourseEntity) = run {
        Logger.log("Firestore : buyCourse")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.saveCourse(userId, course) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun getUser() = run {
        Logger.log("Firestore : getUser")
        // The quiz is loaded before the user is read because firestoreRepository.getUser needs it
        // as an argument.
        val quizz = courseRepository.loadQuizz().body
        val userId = cacheRepository.getUid()
        (if (quizz != null && userId != null) {
            firestoreRepository.getUser(userId, quizz)
        } else {
            null
        }) ?: QuizzResponse.genericError()
    }

    override suspend fun updateLeagueProfile(isLimited: Int, email: String) = run {
        Logger.log("Firestore : updateLeagueProfile")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateAvatar(userId, isLimited, email) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun getCachedUser(): UserEntity {
        Logger.log("Firestore : getCachedUser")
        // Fallback chain: the Firestore in-memory user, then a network getUser, and a
        // QuizzException only when both are null.
        return firestoreRepository.getCachedUser() ?: getUser().body ?: throw QuizzException(displayMessage = "Impossible to retrieve cached user")
    }

    override suspend fun addEnergies(user: Int) = run {
        Logger.log("Firestore : addEnergies")
        // The third argument is false here; updateEnergies calls the same method with true.
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateStarsLearnedLesson(userId, user, false) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun addCards(
        lesson: Int,
        quizz: Int,
        quantity: Int,
        chanceToAnswer: Int,
        weapons: Int,
        needed: Boolean,
        forPack: Boolean,
        widgetAdded: Boolean
    ) = run {
        Logger.log("Firestore : addCards")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateUserSettings(userId, lesson, quizz, quantity, chanceToAnswer, weapons, needed, forPack, widgetAdded) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun createLeagueProfile(toLearn: Int, question: String, avatar: List<Int>, course: Int) = run {
        Logger.log("Firestore : createLeagueProfile")
        cacheRepository.getUid()?.let { userId ->
            if (avatar.isNotEmpty()) {
                firestoreRepository.updateLearnedItems(userId, avatar)
                // updateDivision receives 0 and the course value.
                firestoreRepository.updateDivision(userId, 0, course)
            }
            firestoreRepository.updateNickname(userId, toLearn, question)
        } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun addPurchaseToken(listenerMarker: PurchaseEntity) = run {
        Logger.log("Firestore : addPurchaseToken")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.addPurchase(userId, listenerMarker) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun updateEnergies(db: UserEntity, recording: Long) = run {
        Logger.log("Firestore : updateEnergies")
        cacheRepository.getUid()?.let { userId ->
            if (db.currentEnergy == AppClock.maxEnergy(db.pack) || db.dateEnergySpent == 0L) {
                return@run QuizzResponse(CountdownUserEntity(db))
            }
            // One energy is regained every 2 700 000 ms since the last spent energy
            val newEnergies = min(AppClock.maxEnergy(db.pack), (1000 * (recording - db.dateEnergySpent) / 2_700_000L).toInt())
            // Both timestamps are scaled by 1000 against a millisecond period, so they are in
            // seconds. For example, 6000 s elapsed gives 6 000 000 / 2 700 000 = 2 energies,
            // capped at maxEnergy(db.pack). Zero or less means under 2700 s have elapsed. With
            // 1000 s elapsed, the remaining time is 2 700 000 - 1 000 000 = 1 700 000 ms until the
            // first energy.
            if (newEnergies <= 0) {
                val remaining = 2_700_000L - (1000 * (recording - db.dateEnergySpent))
                return@run QuizzResponse(CountdownUserEntity(db, if (db.dateEnergySpent != 0L && remaining >= 0 && newEnergies != AppClock.maxEnergy(db.pack)) remaining else null))
            }
            // Persists the regained amount with flag true, then recomputes the countdown from the
            // returned user's dateEnergySpent. The countdown is null once newEnergies reaches
            // db.pack's maximum. If the write has no body, the original user is returned without a
            // countdown.
            firestoreRepository.updateStarsLearnedLesson(userId, newEnergies, true).body?.let { newUser ->
                QuizzResponse(CountdownUserEntity(newUser, if (newUser.dateEnergySpent != 0L && 2_700_000L - (1000 * (recording - newUser.dateEnergySpent)) >= 0 && newEnergies != AppClock.maxEnergy(db.pack)) 2_700_000L - (1000 * (recording - newUser.dateEnergySpent)) else null))
            } ?: QuizzResponse(CountdownUserEntity(db))
        } ?: QuizzResponse.genericError()
    }

    override suspend fun scratchTicket(player: Int, question: Int, id: Int, token: List<Int>) = run {
        Logger.log("Firestore : scratchTicket")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateHighScore(userId, player, question, id, token) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun unlockAvatars(subscribed: List<Int>) = run {
        Logger.log("Firestore : unlockAvatars")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateLearnedItems(userId, subscribed) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun spendTicket() = run {
        Logger.log("Firestore : spendTicket")
        // The error here is typed as Int, unlike the Any used by most other methods.
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateCards(userId) } ?: QuizzResponse.genericError<Int>()
    }

    override suspend fun spendEnergy() = run {
        Logger.log("Firestore : spendEnergy")
        cacheRepository.getUid()?.let { userId ->
            firestoreRepository.updateDateLastLogin(userId, utilsService.getCachedTime()?.seconds ?: 0L)
        } ?: QuizzResponse.genericError()
    }

    override suspend fun updateCacheUser(updateLocalUser: UserEntity.() -> Unit) {
        Logger.log("Firestore : updateCacheUser")
        // The lambda mutates the user held by the Firestore repository in place; nothing is sent
        // to the server here.
        firestoreRepository.withCachedUser(updateLocalUser)
    }

    override suspend fun linkUser(email: String, id: String?) = run {
        Logger.log("Firestore : linkUser")
        cacheRepository.getUid()?.let { userId -> firestoreRepository.updateLeagueInfo(userId, email, id) } ?: QuizzResponse.genericError<Any>()
    }

    override suspend fun updateDailyStates(db: UserEntity, recording: Long): QuizzResponse<CountdownUserEntity> {
        Logger.log("Firestore : updateDailyStates")
        // Without a uid, no background action is started and no course refresh happens.
        val userId = cacheRepository.getUid() ?: return QuizzResponse.genericError()
        // Launched in GlobalScope and not awaited, so it runs concurrently with the rest of this
        // method and outlives any caller scope.
        GlobalScope.launch(block = UpdateDailyStatesAction(this, userId, recording))

        // A login on the same day as recording, or no login yet, keeps db as is. Otherwise courses
        // are refreshed, and db is kept if the refresh returns no body.
        val newUser = if (AppClock.isSameDay(db.dateLastLogin, recording) || db.dateLastLogin == 0L) {
            db
        } else {
            firestoreRepository.updateCourses(userId).body ?: db
        }

        // Only an explicit false triggers the scan; null is treated like true, so no lessons are
        // checked.
        val hasAverageLessons = if (cacheRepository.isBrokenInfoShown() == false) {
            newUser.courses.flatMap { it.lessons }.any { it.broken }
        } else {
            false
        }

        // Recording the flag makes later calls skip the scan, so broken lessons are reported at
        // most once.
        if (hasAverageLessons) {
            cacheRepository.setBrokenInfoShown(true)
        }

        // The countdown carries the next daily reset time computed from recording.
        return QuizzResponse(CountdownUserEntity(newUser, AppClock.nextResetTime(recording), hasAverageLessons))
    }
}
