package app.firestore

import logging.Logger
import app.repository.AuthenticationRepository
import app.repository.CacheRepository
import app.repository.CourseRepository
import app.repository.FirestoreRepository
import app.repository.ServerTimeRepository
import app.repository.UserRepository
import app.util.AppClock
import com.britetec.domain.entities.CountdownUserEntity
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import quizz.error.QuizzException
import kotlin.math.min

class FirestoreServiceImpl(
    private val firestoreRepository: FirestoreRepository,
    private val courseRepository: CourseRepository,
    private val cacheRepository: CacheRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val utilsService: ServerTimeRepository
) : UserRepository {
    override suspend fun acknowledgeNewLeague() = run {
        Logger.log("Firestore : acknowledgeNewLeague")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.acknowledgeNewLeague(userId) } ?: QuizzResponse.genericError()
    }

    override fun logout() {
        Logger.log("Firestore : logout")
        firestoreRepository.logout()
    }

    override suspend fun updateEmail(email: String) = run {
        Logger.log("Firestore : updateEmail")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.updateEmail(userId, email) } ?: QuizzResponse.genericError()
    }

    override suspend fun isInMaintenance() = run {
        Logger.log("Firestore : isInMaintenance")
        firestoreRepository.isInMaintenance()
    }

    override suspend fun deleteAccount() = run {
        Logger.log("Firestore : deleteAccount")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.deleteAccount(userId) } ?: QuizzResponse.genericError()
    }

    override suspend fun addGemsAndTickets(danger: Int, deaths: Int) = run {
        Logger.log("Firestore : addGemsAndTickets")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.addGemsAndTickets(userId, danger, deaths) } ?: QuizzResponse.genericError()
    }

    override suspend fun enablePack(totalQuestion: List<Int>) = run {
        Logger.log("Firestore : enablePack")
        cacheRepository.getUserId()?.let { userId ->
            firestoreRepository.prepareCourses(userId)
            firestoreRepository.enableItems(userId, totalQuestion)
        } ?: QuizzResponse.genericError()
    }

    override suspend fun quizFinished(
        questions: Int,
        threshold: Int,
        totalQuestion: Int,
        correctAnswer: Int,
        chances: Int,
        totalChances: Int,
        isGameOver: ArrayList<Int>,
        fifty: List<Int>,
        hasWon: Boolean,
        canRevive: Long,
        difficulty: Int,
        danger: Int?
    ) = run {
        Logger.log("Firestore : quizFinished")
        cacheRepository.getUserId()?.let { userId ->
            firestoreRepository.quizFinished(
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
        user: String,
        subscribed: List<Int>,
        avatar: Int,
        provider: ProviderEntity
    ) = run {
        Logger.log("Firestore : addUser")
        val quizz = courseRepository.loadQuizz().body
        val uid = authenticationRepository.getAuthUser().body?.uid
        (if (quizz != null && uid != null) {
            firestoreRepository.createUser(uid, email, user, quizz, subscribed, avatar, provider)
        } else {
            null
        }) ?: QuizzResponse.genericError()
    }

    override suspend fun enableStarter() = run {
        Logger.log("Firestore : enablePack")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.enableStarter(userId) } ?: QuizzResponse.genericError()
    }

    override suspend fun addTickets(user: Int) = run {
        Logger.log("Firestore : addTickets")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.addTickets(user, userId) } ?: QuizzResponse.genericError()
    }

    override suspend fun buyCourse(course: CourseEntity) = run {
        Logger.log("Firestore : buyCourse")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.buyCourse(userId, course) } ?: QuizzResponse.genericError()
    }

    override suspend fun getUser() = run {
        Logger.log("Firestore : getUser")
        val quizz = courseRepository.loadQuizz().body
        val userId = cacheRepository.getUserId()
        (if (quizz != null && userId != null) {
            firestoreRepository.loadUser(userId, quizz)
        } else {
            null
        }) ?: QuizzResponse.genericError()
    }

    override suspend fun updateLeagueProfile(isLimited: Int, email: String) = run {
        Logger.log("Firestore : updateLeagueProfile")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.updateLeagueProfile(userId, isLimited, email) } ?: QuizzResponse.genericError()
    }

    override suspend fun getCachedUser(): UserEntity {
        Logger.log("Firestore : getCachedUser")
        return firestoreRepository.cachedUser() ?: getUser().body ?: throw QuizzException(displayMessage = "Impossible to retrieve cached user")
    }

    override suspend fun addEnergies(user: Int) = run {
        Logger.log("Firestore : addEnergies")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.changeEnergies(userId, user, false) } ?: QuizzResponse.genericError()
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
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.addCards(userId, lesson, quizz, quantity, chanceToAnswer, weapons, needed, forPack, widgetAdded) } ?: QuizzResponse.genericError()
    }

    override suspend fun createLeagueProfile(toLearn: Int, question: String, avatar: ArrayList<Int>, course: Int) = run {
        Logger.log("Firestore : createLeagueProfile")
        cacheRepository.getUserId()?.let { userId ->
            if (avatar.isNotEmpty()) {
                firestoreRepository.enableItems(userId, avatar)
                firestoreRepository.addGemsAndTickets(userId, 0, course)
            }
            firestoreRepository.createLeagueProfile(userId, toLearn, question)
        } ?: QuizzResponse.genericError()
    }

    override suspend fun addPurchaseToken(listenerMarker: PurchaseEntity) = run {
        Logger.log("Firestore : addPurchaseToken")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.addPurchaseToken(userId, listenerMarker) } ?: QuizzResponse.genericError()
    }

    override suspend fun updateEnergies(db: UserEntity, recording: Long) = run {
        Logger.log("Firestore : updateEnergies")
        cacheRepository.getUserId()?.let { userId ->
            if (db.currentEnergy == AppClock.maxEnergy(db.pack) || db.dateEnergySpent == 0L) {
                return@run QuizzResponse(CountdownUserEntity(db))
            }
            // One energy is regained every 2 700 000 ms since the last spent energy
            val newEnergies = min(AppClock.maxEnergy(db.pack), (1000 * (recording - db.dateEnergySpent) / 2_700_000L).toInt())
            if (newEnergies <= 0) {
                val remaining = 2_700_000L - (1000 * (recording - db.dateEnergySpent))
                return@run QuizzResponse(CountdownUserEntity(db, if (db.dateEnergySpent != 0L && remaining >= 0 && newEnergies != AppClock.maxEnergy(db.pack)) remaining else null))
            }
            firestoreRepository.changeEnergies(userId, newEnergies, true).body?.let { newUser ->
                QuizzResponse(CountdownUserEntity(newUser, if (newUser.dateEnergySpent != 0L && 2_700_000L - (1000 * (recording - newUser.dateEnergySpent)) >= 0 && newEnergies != AppClock.maxEnergy(db.pack)) 2_700_000L - (1000 * (recording - newUser.dateEnergySpent)) else null))
            } ?: QuizzResponse(CountdownUserEntity(db))
        } ?: QuizzResponse.genericError()
    }

    override suspend fun scratchTicket(player: Int, question: Int, id: Int, token: List<Int>) = run {
        Logger.log("Firestore : scratchTicket")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.scratchTicket(userId, player, question, id, token) } ?: QuizzResponse.genericError()
    }

    override suspend fun unlockAvatars(subscribed: List<Int>) = run {
        Logger.log("Firestore : unlockAvatars")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.enableItems(userId, subscribed) } ?: QuizzResponse.genericError()
    }

    override suspend fun spendTicket() = run {
        Logger.log("Firestore : spendTicket")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.spendTicket(userId) } ?: QuizzResponse.genericError()
    }

    override suspend fun spendEnergy() = run {
        Logger.log("Firestore : spendEnergy")
        cacheRepository.getUserId()?.let { userId ->
            firestoreRepository.spendEnergy(userId, utilsService.getCachedTime()?.seconds ?: 0L)
        } ?: QuizzResponse.genericError()
    }

    override suspend fun updateCacheUser(updateLocalUser: UserEntity.() -> Unit) {
        Logger.log("Firestore : updateCacheUser")
        firestoreRepository.updateCacheUser(updateLocalUser)
    }

    override suspend fun linkUser(email: String, id: String) = run {
        Logger.log("Firestore : linkUser")
        cacheRepository.getUserId()?.let { userId -> firestoreRepository.linkUser(userId, email, id) } ?: QuizzResponse.genericError()
    }

    override suspend fun updateDailyStates(db: UserEntity, recording: Long): QuizzResponse<CountdownUserEntity> {
        Logger.log("Firestore : updateDailyStates")
        val userId = cacheRepository.getUserId() ?: return QuizzResponse.genericError()
        GlobalScope.launch(block = UpdateDailyStatesAction(this, userId, recording))

        val newUser = if (AppClock.isSameDay(db.dateLastLogin, recording) || db.dateLastLogin == 0L) {
            db
        } else {
            firestoreRepository.fetchDailyStates(userId).body ?: db
        }

        val hasAverageLessons = if (cacheRepository.isLessonsChecked() == false) {
            newUser.courses.flatMap { it.lessons }.any { it.broken }
        } else {
            false
        }

        if (hasAverageLessons) {
            cacheRepository.setLessonsChecked(true)
        }

        return QuizzResponse(CountdownUserEntity(newUser, AppClock.nextResetTime(recording), hasAverageLessons))
    }
}
