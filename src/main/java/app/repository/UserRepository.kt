/*
 * Contract for the player's account and progress: creating, linking and deleting the account, and
 * changing gems, tickets, energy, cards, avatars, courses and the league profile. Every member but
 * logout suspends. Results are QuizzResponse, typed where a value comes back (such as Boolean for
 * isInMaintenance, Int for spendTicket and spendEnergy, QuizFinishedEntity, CountdownUserEntity)
 * and star-projected elsewhere; getCachedUser and updateCacheUser return no response at all.
 */
package app.repository

import com.britetec.domain.entities.CountdownUserEntity
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuizFinishedEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity

// Service layer: the player's document (implemented by app.firestore.FirestoreServiceImpl).
// Every call but logout, getCachedUser and updateCacheUser answers genericError() when no uid is stored.
interface UserRepository {
    suspend fun acknowledgeNewLeague(): QuizzResponse<*>

    fun logout()

    suspend fun updateEmail(email: String): QuizzResponse<*>

    suspend fun isInMaintenance(): QuizzResponse<Boolean>

    suspend fun deleteAccount(): QuizzResponse<*>

    suspend fun addGemsAndTickets(gems: Int, ticketsVip: Int): QuizzResponse<*>

    suspend fun enablePack(avatarIds: List<Int>): QuizzResponse<*>

    /**
     * The whole outcome of a quiz travels in one call; canRevive is a Long while the other numbers
     * are Int, and avatarId alone may be null.
     */
    suspend fun quizFinished(
        gemsDelta: Int,
        starsDelta: Int,
        energyRefund: Int,
        courseId: Int,
        lessonId: Int,
        requiredStars: Int,
        learnedItemIds: List<Int>,
        failedQuestions: List<QuestionEntity>,
        wasFailed: Boolean,
        canRevive: Long,
        highScore: Int,
        avatarId: Int?
    ): QuizzResponse<QuizFinishedEntity>

    /**
     * Only email may be null among the new account's values.
     */
    suspend fun addUser(
        token: String,
        email: String?,
        learnedItemIds: List<Int>,
        gems: Int,
        provider: ProviderEntity
    ): QuizzResponse<*>

    suspend fun enableStarter(): QuizzResponse<*>

    suspend fun addTickets(tickets: Int): QuizzResponse<*>

    suspend fun buyCourse(course: CourseEntity): QuizzResponse<*>

    suspend fun getUser(): QuizzResponse<UserEntity?>

    suspend fun updateLeagueProfile(avatarId: Int, nickname: String): QuizzResponse<*>

    /**
     * Returns a plain non-null UserEntity, unlike getUser, whose body may be null;
     * CardActionCoroutine reads its stars before buying a card.
     */
    suspend fun getCachedUser(): UserEntity

    suspend fun addEnergies(energies: Int): QuizzResponse<*>

    /**
     * Every parameter has a default, so callers name only what changes; CardActionCoroutine passes
     * starsCost and a 1 in exactly one of cards1 to cards4.
     */
    suspend fun addCards(
        starsCost: Int = 0,
        cards1: Int = 0,
        cards2: Int = 0,
        cards3: Int = 0,
        cards4: Int = 0,
        card1VideoWatched: Boolean = false,
        card2VideoWatched: Boolean = false,
        clearCardPack: Boolean = false
    ): QuizzResponse<*>

    suspend fun createLeagueProfile(avatarId: Int, nickname: String, avatarIds: List<Int>, ticketsVip: Int): QuizzResponse<*>

    suspend fun addPurchaseToken(purchase: PurchaseEntity): QuizzResponse<*>

    // The user with the energy regained since the last spent one, and the millis until the next
    suspend fun updateEnergies(user: UserEntity, nowSeconds: Long): QuizzResponse<CountdownUserEntity>

    suspend fun scratchTicket(cardIndex: Int, gems: Int, ticketsVip: Int, avatarIds: List<Int>): QuizzResponse<*>

    suspend fun unlockAvatars(avatarIds: List<Int>): QuizzResponse<*>

    suspend fun spendTicket(): QuizzResponse<Int>

    suspend fun spendEnergy(): QuizzResponse<Int>

    /**
     * The block has a UserEntity receiver, so callers set fields directly inside it.
     */
    suspend fun updateCacheUser(updateLocalUser: UserEntity.() -> Unit)

    suspend fun linkUser(token: String, email: String?): QuizzResponse<*>

    // The user after the daily reset, and the millis until the next one
    suspend fun updateDailyStates(user: UserEntity, nowSeconds: Long): QuizzResponse<CountdownUserEntity>
}
