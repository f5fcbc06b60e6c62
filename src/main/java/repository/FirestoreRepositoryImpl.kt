package repository

import aj.z_2
import androidx.activity.y_2
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.e_2
import com.britetec.data.entity.firestore.CourseFirestoreEntity
import com.britetec.data.entity.firestore.LessonFirestoreEntity
import com.britetec.data.entity.responses.UserResponse
import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.CreateAccountEntity
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.PurchaseEntity
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuizFinishedEntity
import com.britetec.domain.entities.QuizzEntity
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity
import kotlinx.coroutines.tasks.await
import listeners.TransactionFailureListener
import app.repository2.FirestoreRepository
import app.repository.AnalyticsRepository
import app.repository.DivisionRepository
import app.repository.ErrorResponseFactory
import app.repository.RemoteConfigSource
import app.repository.ServerTimeRepository
import transactions.UserTransactionFunction
import kotlin.coroutines.suspendCoroutine

internal class FirestoreRepositoryImpl(
    private val firestore: FirebaseFirestore,
    private val analyticsService: AnalyticsRepository,
    private val leagueService: DivisionRepository,
    private val remoteConfigService: RemoteConfigSource,
    private val crashlyticsService: ErrorResponseFactory,
    private val utilsService: ServerTimeRepository,
) : FirestoreRepository {
    private lateinit var cachedUser: UserEntity
    private var cacheInvalidated = false
    private val configVersion = 20103933

    //region Update User
    suspend fun <T> executeUserTransaction(
        uid: String,
        transaction: (user: UserEntity, fs: DocumentReference, e: e_2) -> T,
    ): T {
        val ref = firestore.collection("users").document(uid)

        val tx = firestore.runTransaction(
            UserTransactionFunction(ref, transaction, this, 2),
        ).addOnFailureListener(y_2())

        return tx.await()
    }

    override suspend fun updateAvatar(
        userId: String,
        avatarId: Int,
        nickname: String,
    ) = executeUserTransaction(
        userId,
        UpdateAvatarTransaction(
            avatar = avatarId,
            nickname = nickname,
            repository = this,
        ),
    )

    override suspend fun updateLearnedItems(userId: String, unlockedAvatarList: List<Int>) =
        executeUserTransaction(
            userId,
            UnlockAvatarsTransaction(
                unlockedAvatarList = unlockedAvatarList,
                repository = this,
            ),
        )

    override suspend fun updateNickname(
        userId: String,
        avatarId: Int,
        nickname: String,
    ) = executeUserTransaction(
        userId,
        ResetProfileTransaction(
            avatarId = avatarId,
            nickname = nickname,
            repository = this,
        ),
    )

    override suspend fun updateCurrentAvatar(ticketsSpent: Int, userId: String) =
        executeUserTransaction(
            userId,
            AddTicketsTransaction(
                ticketsSpent = ticketsSpent,
                repository = this,
            ),
        )

    override suspend fun updateDateLastLogin(userId: String, date: Long) =
        executeUserTransaction(
            userId,
            ConsumeEnergyTransaction(
                date = date,
                repository = this,
            ),
        )

    override suspend fun updateTickets(userId: String) = executeUserTransaction(
        userId,
        MarkStarterTransaction(
            repository = this,
        ),
    )

    override suspend fun addPurchase(userId: String, purchase: PurchaseEntity) =
        executeUserTransaction(
            userId,
            VerifyPurchaseTransaction(
                repository = this,
                purchase = purchase,
            ),
        )

    override suspend fun saveCourse(userId: String, course: CourseEntity) = executeUserTransaction(
        userId,
        BuyCourseTransaction(
            course = course,
            repository = this,
        ),
    )

    override suspend fun updatePricesGroup(userId: String) = executeUserTransaction(
        userId,
        ClearEmailTransaction(
            repository = this,
        ),
    )

    override suspend fun addUser(
        uid: String,
        userName: String,
        email: String?,
        quizzInfo: QuizzEntity,
        learnedItems: List<Int>?,
        stars: Int,
        providerId: ProviderEntity,
    ): QuizzResponse<*> {
        val ref = firestore.collection("users").document(uid)

        return firestore.runTransaction(
            CreateUserTransaction2(
                userRef = ref,
                coursesInfo = quizzInfo,
                repository = this,
                nickname = userName,
                uid = uid,
                email = email,
                stars = stars,
                departmentSz = learnedItems,
                provider = providerId,
            ),
        ).addOnFailureListener(TransactionFailureListener()).await()
    }

    override suspend fun updateCourses(userId: String) = executeUserTransaction(
        userId,
        ApplyBrokenRewardTransaction(
            repository = this,
        ),
    )

    override suspend fun updateCards(userId: String) = executeUserTransaction(
        userId,
        ConsumeTicketTransaction(
            repository = this,
        ),
    )

    override suspend fun updateDivision(
        userId: String,
        gems: Int,
        tickets: Int,
    ) = executeUserTransaction(
        userId,
        GemsRewardTransaction(
            gems = gems,
            tickets = tickets,
            repository = this,
        ),
    )

    override suspend fun updateEnergyDate(userId: String, date: Long): QuizzResponse<*> =
        executeUserTransaction(
            userId,
            LastLoginUpdater(
                date = date,
                repository = this,
            ),
        )

    override suspend fun updateEmail(
        userId: String,
        email: String,
    ) = executeUserTransaction(
        userId,
        UpdateEmailTransaction(
            email = email,
        ),
    )

    override suspend fun getUser(
        userId: String,
        quizzInfo: QuizzEntity,
    ): QuizzResponse<UserEntity?> {
        val userRef = firestore.collection("users").document(userId)
        val userDoc = userRef.get().await()

        val user = (userDoc.a() as UserResponse?)?.toUserEntity()

        user?.let {
            val infoCourses = quizzInfo.courses.filter { it.courseId >= 0 }

            if (it.courses.size != infoCourses.size) {
                // Append courses the stored user does not have yet
                for (course in it.courses.size until infoCourses.size) {
                    val info = infoCourses[course]

                    val c = CourseEntity(
                        courseId = info.courseId,
                        lessons = info.lessons.map { l ->
                            LessonEntity(l.lessonId)
                        },
                        unlocked = info.price == 0,
                    )
                    it.courses.add(c)
                }

                val firestoreCourseList = it.courses.map { c -> c.toFirestoreEntity() }

                userRef.update(
                    z_2.M(
                        "courses" to firestoreCourseList,
                    ),
                )
            }
            cachedUser = it
        } ?: analyticsService.logEvent(
            event = AnalyticsEvent.CUSTOM,
            loginMethod = "get_user_null",
            type = "screen_name",
            difficulty = userId,
        )

        return QuizzResponse(data = user)
    }

    override suspend fun updateLessonsProgress(userId: String) = executeUserTransaction(
        userId,
        OpenCardPackTransaction(
            repository = this@FirestoreRepositoryImpl,
        ),
    )

    override suspend fun updateStarsLearnedLesson(
        userId: String,
        energySpent: Int,
        gemPass: Boolean,
    ) = executeUserTransaction(
        userId,
        RefillEnergyTransaction(
            wasFailed = energySpent,
            gemPass = gemPass,
            repository = this,
        ),
    )

    override suspend fun updateLeagueInfo(
        userId: String,
        highScore: String,
        lastRank: String?,
    ) = executeUserTransaction(
        userId,
        UpdateTokenEmailTransaction(
            token = highScore,
            email = lastRank,
            repository = this,
        ),
    )

    override suspend fun syncUserData(
        userId: String,
        tickets: Int,
        highScore: Int,
        starsLearnedLesson: Int,
        courseId: Int,
        lessonId: Int,
        failedQuestions: Int,
        learnedItems: List<Int>,
        courses: List<QuestionEntity>,
        lastHighscore: Boolean,
        lastRank: Int,
        ticketsVip: Int?,
    ): QuizzResponse<QuizFinishedEntity> {
        updateStarsLearnedLesson(userId, starsLearnedLesson, false)

        return executeUserTransaction(
            userId,
            QuizFinishedTransaction(
                repository = this,
                tickets = tickets,
                highScore = highScore,
                lastHighscore = lastHighscore,
                courses = courses,
                currentPlayerRank = lastRank,
                ticketsVip = ticketsVip,
                departmentSz = learnedItems,
                lessonId = lessonId,
                courseId = courseId,
                maxStars = failedQuestions,
            ),
        )
    }

    override suspend fun updateUserSettings(
        userId: String,
        totalSpent: Int,
        double: Int,
        triple: Int,
        answers: Int,
        fifty: Int,
        watched: Boolean,
        doubleWatched: Boolean,
        restore: Boolean,
    ) = executeUserTransaction(
        userId,
        SpendStarsTransaction(
            totalSpent = totalSpent,
            double = double,
            triple = triple,
            answers = answers,
            fifty = fifty,
            restore = restore,
            watched = watched,
            doubleWatched = doubleWatched,
            repository = this,
        ),
    )

    override suspend fun updateHighScore(
        userId: String,
        index: Int,
        gems: Int,
        tickets: Int,
        reward: List<Int>?,
    ): QuizzResponse<*> {
        return executeUserTransaction(
            userId,
            CardRewardTransaction(
                gems = gems,
                tickets = tickets,
                reward = reward,
                index = index,
                repository = this,
            ),
        )
    }
    //endregion

    override suspend fun isInMaintenance(): QuizzResponse<Boolean> {
        val statusRef = firestore.collection("config").document("status")

        val isInMaintenance = suspendCoroutine<Boolean> { continuation ->
            statusRef.get()
                .addOnSuccessListener(MaintenanceCallback(continuation))
                .addOnFailureListener(MaintenanceFailureListener(continuation))
        }

        return QuizzResponse(data = isInMaintenance)
    }

    override suspend fun acknowledgeNewLeague(userId: String): QuizzResponse<*> {
        val currentUser = cachedUser

        currentUser.highScore = 0
        currentUser.lastHighscore = null
        currentUser.lastRank = null
        currentUser.promotionState = null

        val ref = firestore.collection("users").document(userId)

        ref.update(
            z_2.N(
                "highScore" to currentUser.highScore,
                "lastHighscore" to currentUser.lastHighscore,
                "lastRank" to currentUser.lastRank,
                "promotionState" to currentUser.promotionState,
            ),
        ).await()

        return QuizzResponse()
    }

    //region Create Account
    override suspend fun createAccount(userId: String, createAccountContainer: CreateAccountEntity) =
        executeUserTransaction(
            userId,
            CreateUserTransaction(
                repository = this,
                data = createAccountContainer,
            ),
        )
    //endregion

    //region App Start
    override fun withCachedUser(block: (UserEntity) -> Unit) = block(cachedUser)

    override fun invalidateCache() {
        cacheInvalidated = true
    }

    override fun getCachedUser(): UserEntity? {
        return if (!::cachedUser.isInitialized || cacheInvalidated) {
            cacheInvalidated = false
            null
        } else {
            cachedUser
        }
    }

    companion object {
        fun UserResponse.toUserEntity() = UserEntity(
            token = token,
            email = email,
            provider = provider,
            gems = gems,
            pack = pack,
            starter = starter,
            currentEnergy = currentEnergy,
            dateLastLogin = dateEnergySpent?.a ?: 0,
            dateLearnedLessonDone = dateLastLogin?.a
                ?: dateLearnedLessonDone?.a ?: 0,
            dateRegistered = dateRegistration?.a ?: 0,
            starsLearnedLesson = starsLearnedLesson,
            starsLearnedLessonChrono = starsLearnedLessonChrono,
            learnedItems = learnedItems.toMutableList(),
            courses = courses,
            failedQuestions = failedQuestions.toMutableList(),
            avatarId = avatarId,
            nickname = nickname,
            tickets = tickets,
            ticketsVip = ticketsVip,
            highScore = highScore,
            division = division,
            bestDivision = bestDivision,
            divisionNumber = divisionNumber,
            lastRank = lastRank,
            promotionState = promotionState,
            lastHighscore = lastHighscore,
            avatarsUnlocked = avatarsUnlocked ?: ArrayList(),
            pricesGroup = pricesGroup,
            cards1 = cards1,
            cards2 = cards2,
            cards3 = cards3,
            cards4 = cards4,
            dateCard1VideoWatched = dateCard1VideoWatched?.a ?: 0,
            dateCard2VideoWatched = dateCard2VideoWatched?.a ?: 0,
            cardPack = cardPack,
            stars = stars,
            uid = uid,
        )

        fun CourseEntity.toFirestoreEntity(): CourseFirestoreEntity {
            val filteredLessons = lessons.map {
                LessonFirestoreEntity(
                    lessonId = it.lessonId,
                    stars = it.stars,
                    broken = it.broken,
                )
            }

            return CourseFirestoreEntity(
                courseId = courseId,
                unlocked = unlocked,
                stars = stars,
                lessons = filteredLessons,
            )
        }
    }
    //endregion
}
