/*
 * Implements FirestoreRepository on top of Cloud Firestore, keeping each player's state in a
 * document of the users collection keyed by user id. Most update methods put their arguments and
 * this repository into a transaction object. They hand it to executeUserTransaction, which runs it
 * in a Firestore transaction and suspends until it ends. getUser reads the document, appends
 * courses the player lacks, and stores the result in cachedUser. acknowledgeNewLeague,
 * withCachedUser and getCachedUser read that cache later, so getUser must succeed before them.
 * isInMaintenance reads a separate config document.
 */
package repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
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
    @JvmField internal val firestore: FirebaseFirestore,
    @JvmField internal val analyticsService: AnalyticsRepository,
    @JvmField internal val leagueService: DivisionRepository,
    @JvmField internal val remoteConfigService: RemoteConfigSource,
    @JvmField internal val crashlyticsService: ErrorResponseFactory,
    @JvmField internal val utilsService: ServerTimeRepository,
) : FirestoreRepository {
    /**
     * Set only by getUser when the user document exists; reading it before that throws
     * UninitializedPropertyAccessException, which affects acknowledgeNewLeague and withCachedUser.
     */
    internal lateinit var cachedUser: UserEntity
    /**
     * One-shot flag: invalidateCache sets it, and the next getCachedUser call consumes it by
     * returning null and clearing it; the cached user itself is kept.
     */
    private var cacheInvalidated = false
    @JvmField internal val configVersion = 20103933

    //region Update User
    suspend fun <T> executeUserTransaction(
        uid: String,
        transaction: (user: UserEntity, fs: DocumentReference, e: Transaction) -> T,
    ): T {
        // Every user transaction targets users/{uid}. The reference goes to
        // UserTransactionFunction together with the caller's lambda, so the lambda receives the
        // user, this reference and the live Transaction.
        val ref = firestore.collection("users").document(uid)

        // Firestore may run the transaction function more than once when the document changes
        // concurrently. The failure listener is attached for its side effect and does not change
        // the Task's result.
        val tx = firestore.runTransaction(
            UserTransactionFunction(ref, transaction),
        ).addOnFailureListener(TransactionFailureListener())

        // await returns the value the lambda produced, or throws the Task's exception when the
        // transaction fails, so callers see failures as exceptions.
        return tx.await()
    }

    /**
     * Like the update methods below, this is a one-line wrapper: the arguments go into a
     * transaction object, and the return type is whatever that object yields through
     * executeUserTransaction.
     */
    override suspend fun updateAvatar(
        userId: String,
        avatarId: Int,
        nickname: String,
    ) = executeUserTransaction(
        userId,
        UpdateAvatarTransaction(
            avatarId,
            nickname,
            this,
        ),
    )

    override suspend fun updateLearnedItems(userId: String, unlockedAvatarList: List<Int>) =
        executeUserTransaction(
            userId,
            UnlockAvatarsTransaction(
                unlockedAvatarList,
                this,
            ),
        )

    override suspend fun updateNickname(
        userId: String,
        avatarId: Int,
        nickname: String,
    ) = executeUserTransaction(
        userId,
        ResetProfileTransaction(
            avatarId,
            nickname,
            this,
        ),
    )

    /**
     * The parameter order here is ticketsSpent before userId, unlike most methods in this class,
     * and ticketsSpent is the only value given to AddTicketsTransaction.
     */
    override suspend fun updateCurrentAvatar(ticketsSpent: Int, userId: String) =
        executeUserTransaction(
            userId,
            AddTicketsTransaction(
                ticketsSpent,
                this,
            ),
        )

    override suspend fun updateDateLastLogin(userId: String, date: Long) =
        executeUserTransaction(
            userId,
            ConsumeEnergyTransaction(
                date,
                this,
            ),
        )

    override suspend fun updateTickets(userId: String) = executeUserTransaction(
        userId,
        MarkStarterTransaction(
            this,
        ),
    )

    override suspend fun addPurchase(userId: String, purchase: PurchaseEntity) =
        executeUserTransaction(
            userId,
            VerifyPurchaseTransaction(
                this,
                purchase,
            ),
        )

    override suspend fun saveCourse(userId: String, course: CourseEntity) = executeUserTransaction(
        userId,
        BuyCourseTransaction(
            course,
            this,
        ),
    )

    override suspend fun updatePricesGroup(userId: String) = executeUserTransaction(
        userId,
        ClearEmailTransaction(
            this,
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
        // Unlike the wrappers, addUser builds the users/{uid} reference itself and gives it
        // directly to CreateUserTransaction2 instead of going through UserTransactionFunction. It
        // still attaches the same failure listener and awaits the same way.
        val ref = firestore.collection("users").document(uid)

        return firestore.runTransaction(
            CreateUserTransaction2(
                ref,
                email,
                providerId,
                this,
                quizzInfo,
                uid,
                userName,
                stars,
                learnedItems,
            ),
        ).addOnFailureListener(TransactionFailureListener()).await()
    }

    override suspend fun updateCourses(userId: String) = executeUserTransaction(
        userId,
        ApplyBrokenRewardTransaction(
            this,
        ),
    )

    override suspend fun updateCards(userId: String) = executeUserTransaction(
        userId,
        ConsumeTicketTransaction(
            this,
        ),
    )

    override suspend fun updateDivision(
        userId: String,
        gems: Int,
        tickets: Int,
    ) = executeUserTransaction(
        userId,
        GemsRewardTransaction(
            gems,
            tickets,
            this,
        ),
    )

    override suspend fun updateEnergyDate(userId: String, date: Long): QuizzResponse<*> =
        executeUserTransaction(
            userId,
            LastLoginUpdater(
                date,
                this,
            ),
        )

    /**
     * UpdateEmailTransaction is the only transaction here built without this repository; it
     * receives just the new email.
     */
    override suspend fun updateEmail(
        userId: String,
        email: String,
    ) = executeUserTransaction(
        userId,
        UpdateEmailTransaction(
            email,
        ),
    )

    override suspend fun getUser(
        userId: String,
        quizzInfo: QuizzEntity,
    ): QuizzResponse<UserEntity?> {
        val userRef = firestore.collection("users").document(userId)
        // A plain read outside any transaction. A missing document yields null from toObject,
        // which leads to the analytics branch below.
        val userDoc = userRef.get().await()

        val user = userDoc.toObject(UserResponse::class.java)?.toUserEntity()

        user?.let {
            // Only entries with a non-negative courseId count, so the positions compared below are
            // positions within this filtered list.
            val infoCourses = quizzInfo.courses.filter { it.courseId >= 0 }

            // Courses are matched by position, not by id, so the stored list is taken as a prefix
            // of infoCourses. Example: 2 stored courses and 4 valid info courses append info
            // entries 2 and 3. If the stored list is longer, the loop range is empty but the list
            // is still written back.
            if (it.courses.size != infoCourses.size) {
                // Append courses the stored user does not have yet
                for (course in it.courses.size until infoCourses.size) {
                    val info = infoCourses[course]

                    // Each new course gets one LessonEntity per info lesson and is unlocked only
                    // when its price is 0.
                    val c = CourseEntity(
                        courseId = info.courseId,
                        lessons = info.lessons.map { l ->
                            LessonEntity(l.lessonId)
                        },
                        unlocked = info.price == 0,
                    )
                    it.courses.add(c)
                }

                // The whole course list is rewritten, not just the appended entries, each
                // converted by toFirestoreEntity.
                val firestoreCourseList = it.courses.map { c -> c.toFirestoreEntity() }

                // The update is not awaited, so getUser returns and caches the user before the
                // write completes, and a failed write is not reported here.
                userRef.update(
                    hashMapOf<String, Any>(
                        "courses" to firestoreCourseList,
                    ),
                )
            }
            // The in-memory user already holds the appended courses, so the cache matches what was
            // sent to Firestore.
            cachedUser = it
        } ?: analyticsService.logEvent(
            event = AnalyticsEvent.CUSTOM,
            loginMethod = "get_user_null",
            type = "screen_name",
            difficulty = userId,
        )

        // The response carries null when the document was missing; the analytics event, with
        // userId in its difficulty field, is the only trace of that.
        return QuizzResponse(user)
    }

    /**
     * this@FirestoreRepositoryImpl names the same instance as the plain this used by the other
     * wrappers.
     */
    override suspend fun updateLessonsProgress(userId: String) = executeUserTransaction(
        userId,
        OpenCardPackTransaction(
            this@FirestoreRepositoryImpl,
        ),
    )

    override suspend fun updateStarsLearnedLesson(
        userId: String,
        energySpent: Int,
        gemPass: Boolean,
    ) = executeUserTransaction(
        userId,
        RefillEnergyTransaction(
            energySpent,
            gemPass,
            this,
        ),
    )

    override suspend fun updateLeagueInfo(
        userId: String,
        highScore: String,
        lastRank: String?,
    ) = executeUserTransaction(
        userId,
        UpdateTokenEmailTransaction(
            lastRank,
            highScore,
            this,
        ),
    )

    override suspend fun syncUserData(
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
        avatarId: Int?,
    ): QuizzResponse<QuizFinishedEntity> {
        // First runs a separate RefillEnergyTransaction with energyRefund and gemPass false and
        // waits for it. The quiz transaction below therefore reads the user after that write, but
        // the two are separate transactions, not one atomic change.
        updateStarsLearnedLesson(userId, energyRefund, false)

        // Arguments are passed by position in a different order from this method's parameters, so
        // any added or reordered parameter must be matched against QuizFinishedTransaction's own
        // order.
        return executeUserTransaction(
            userId,
            QuizFinishedTransaction(
                gemsDelta,
                starsDelta,
                wasFailed,
                failedQuestions,
                avatarId,
                courseId,
                requiredStars,
                highScore,
                this,
                learnedItemIds,
                lessonId,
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
            totalSpent,
            double,
            triple,
            answers,
            fifty,
            restore,
            watched,
            doubleWatched,
            this,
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
                gems,
                tickets,
                reward,
                index,
                this,
            ),
        )
    }
    //endregion

    override suspend fun isInMaintenance(): QuizzResponse<Boolean> {
        // Maintenance status lives in config/status, outside the users collection.
        val statusRef = firestore.collection("config").document("status")

        // Suspends until the continuation given to both listeners is resumed. MaintenanceCallback
        // receives a successful read through SuccessListenerAdapter, and
        // MaintenanceFailureListener receives a failed one, so the returned Boolean comes from
        // them.
        val isInMaintenance = suspendCoroutine<Boolean> { continuation ->
            statusRef.get()
                .addOnSuccessListener(SuccessListenerAdapter(MaintenanceCallback(continuation)))
                .addOnFailureListener(MaintenanceFailureListener(continuation))
        }

        return QuizzResponse(isInMaintenance)
    }

    override suspend fun acknowledgeNewLeague(userId: String): QuizzResponse<*> {
        // Works on cachedUser rather than a fresh read, so getUser must have run first.
        val currentUser = cachedUser

        // The cache is changed before the write, so it shows the reset even if the update below
        // fails.
        currentUser.highScore = 0
        currentUser.lastHighscore = null
        currentUser.lastRank = null
        currentUser.promotionState = null

        val ref = firestore.collection("users").document(userId)

        // A plain update without a transaction. The map repeats the values just set, writing 0 for
        // highScore and null for the other three fields, and await makes a failed write throw.
        ref.update(
            mapOf(
                "highScore" to currentUser.highScore,
                "lastHighscore" to currentUser.lastHighscore,
                "lastRank" to currentUser.lastRank,
                "promotionState" to currentUser.promotionState,
            ),
        ).await()

        // Returns an empty response; a caller learns of failure only through the exception from
        // await.
        return QuizzResponse<Any>()
    }

    //region Create Account
    override suspend fun createAccount(userId: String, createAccountContainer: CreateAccountEntity) =
        executeUserTransaction(
            userId,
            CreateUserTransaction(
                createAccountContainer,
                this,
            ),
        )
    //endregion

    //region App Start
    override fun withCachedUser(block: (UserEntity) -> Unit) = block(cachedUser)

    /**
     * Does not drop cachedUser. Only getCachedUser honours the flag, while withCachedUser still
     * passes the old user.
     */
    override fun invalidateCache() {
        cacheInvalidated = true
    }

    override fun getCachedUser(): UserEntity? {
        // Returns null when no user was ever cached or right after invalidateCache. In both cases
        // the flag is cleared, so the next call returns the cached user again if one exists.
        return if (!::cachedUser.isInitialized || cacheInvalidated) {
            cacheInvalidated = false
            null
        } else {
            cachedUser
        }
    }

    companion object {
        /**
         * Firestore timestamps become epoch seconds, with 0 for missing ones. dateLastLogin falls
         * back to dateLearnedLessonDone, so a document holding only that field at 1000 seconds
         * gives dateLastLogin 1000. Lists are copied into mutable lists, which lets getUser append
         * courses, and a null avatarsUnlocked becomes an empty ArrayList.
         */
        fun UserResponse.toUserEntity() = UserEntity(
            token = token,
            email = email,
            provider = provider,
            gems = gems,
            pack = pack,
            starter = starter,
            currentEnergy = currentEnergy,
            dateEnergySpent = dateEnergySpent?.seconds ?: 0,
            dateLastLogin = dateLastLogin?.seconds
                ?: dateLearnedLessonDone?.seconds ?: 0,
            dateRegistration = dateRegistration?.seconds ?: 0,
            starsLearnedLesson = starsLearnedLesson,
            starsLearnedLessonChrono = starsLearnedLessonChrono,
            learnedItems = learnedItems.toMutableList(),
            courses = courses.toMutableList(),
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
            avatarsUnlocked = avatarsUnlocked?.toMutableList() ?: ArrayList(),
            pricesGroup = pricesGroup,
            cards1 = cards1,
            cards2 = cards2,
            cards3 = cards3,
            cards4 = cards4,
            dateCard1VideoWatched = dateCard1VideoWatched?.seconds ?: 0,
            dateCard2VideoWatched = dateCard2VideoWatched?.seconds ?: 0,
            cardPack = cardPack,
            stars = stars,
            uid = uid,
        )

        @JvmStatic
        fun CourseEntity.toFirestoreEntity(): CourseFirestoreEntity {
            // Every lesson is kept, despite the variable name, and each is reduced to lessonId,
            // stars and broken.
            val filteredLessons = lessons.map {
                LessonFirestoreEntity(
                    lessonId = it.lessonId,
                    stars = it.stars,
                    broken = it.broken,
                )
            }

            // The course keeps courseId, unlocked and stars alongside the converted lessons.
            // @JvmStatic also exposes this as a static method of the outer class for Java callers.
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
