package app.repository2

import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.CreateAccountEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuizFinishedEntity
import com.britetec.domain.entities.QuizzEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity

// Data layer: the player's Firestore document (implemented by repository.FirestoreRepositoryImpl).
// The names are the implementation's; the transaction each one runs is noted.
interface FirestoreRepository {
    // UpdateAvatarTransaction
    suspend fun updateAvatar(userId: String, avatarId: Int, nickname: String): QuizzResponse<*>

    // UnlockAvatarsTransaction
    suspend fun updateLearnedItems(userId: String, unlockedAvatarList: List<Int>): QuizzResponse<*>

    // ResetProfileTransaction
    suspend fun updateNickname(userId: String, avatarId: Int, nickname: String): QuizzResponse<*>

    // AddTicketsTransaction
    suspend fun updateCurrentAvatar(ticketsSpent: Int, userId: String): QuizzResponse<*>

    // ConsumeEnergyTransaction: the energy left
    suspend fun updateDateLastLogin(userId: String, date: Long): QuizzResponse<Int>

    // MarkStarterTransaction
    suspend fun updateTickets(userId: String): QuizzResponse<*>

    // VerifyPurchaseTransaction
    suspend fun addPurchase(userId: String, purchase: PurchaseEntity): QuizzResponse<*>

    // BuyCourseTransaction
    suspend fun saveCourse(userId: String, course: CourseEntity): QuizzResponse<*>

    // ClearEmailTransaction
    suspend fun updatePricesGroup(userId: String): QuizzResponse<*>

    // CreateUserTransaction2
    suspend fun addUser(
        uid: String,
        userName: String,
        email: String?,
        quizzInfo: QuizzEntity,
        learnedItems: List<Int>?,
        stars: Int,
        providerId: ProviderEntity
    ): QuizzResponse<*>

    // ApplyBrokenRewardTransaction: the user after the daily reset
    suspend fun updateCourses(userId: String): QuizzResponse<UserEntity>

    // ConsumeTicketTransaction: the tickets left
    suspend fun updateCards(userId: String): QuizzResponse<Int>

    // GemsRewardTransaction
    suspend fun updateDivision(userId: String, gems: Int, tickets: Int): QuizzResponse<*>

    // LastLoginUpdater
    suspend fun updateEnergyDate(userId: String, date: Long): QuizzResponse<*>

    // UpdateEmailTransaction
    suspend fun updateEmail(userId: String, email: String): QuizzResponse<*>

    // Reads users/{userId}, appends the courses it lacks, and caches it
    suspend fun getUser(userId: String, quizzInfo: QuizzEntity): QuizzResponse<UserEntity?>

    // OpenCardPackTransaction
    suspend fun updateLessonsProgress(userId: String): QuizzResponse<*>

    // RefillEnergyTransaction: the user with its new energy
    suspend fun updateStarsLearnedLesson(userId: String, energySpent: Int, gemPass: Boolean): QuizzResponse<UserEntity>

    // UpdateTokenEmailTransaction
    suspend fun updateLeagueInfo(userId: String, highScore: String, lastRank: String?): QuizzResponse<*>

    // RefillEnergyTransaction, then QuizFinishedTransaction
    suspend fun syncUserData(
        userId: String,
        gemsDelta: Int,
        starsDelta: Int,
        energyRefund: Int,
        courseId: Int,
        lessonId: Int,
        requiredStars: Int,
        learnedItemIds: List<Int>,
        failedQuestions: List<QuestionEntity>,
        wasFailed: Boolean,
        highScore: Int,
        avatarId: Int?
    ): QuizzResponse<QuizFinishedEntity>

    // SpendStarsTransaction
    suspend fun updateUserSettings(
        userId: String,
        totalSpent: Int,
        double: Int,
        triple: Int,
        answers: Int,
        fifty: Int,
        watched: Boolean,
        doubleWatched: Boolean,
        restore: Boolean
    ): QuizzResponse<*>

    // CardRewardTransaction
    suspend fun updateHighScore(userId: String, index: Int, gems: Int, tickets: Int, reward: List<Int>?): QuizzResponse<*>

    // config/status.maintenance; a failed read counts as maintenance
    suspend fun isInMaintenance(): QuizzResponse<Boolean>

    suspend fun acknowledgeNewLeague(userId: String): QuizzResponse<*>

    // CreateUserTransaction: moves the old user document to the new uid
    suspend fun createAccount(userId: String, createAccountContainer: CreateAccountEntity): QuizzResponse<*>

    fun withCachedUser(block: (UserEntity) -> Unit)

    fun invalidateCache()

    fun getCachedUser(): UserEntity?
}
