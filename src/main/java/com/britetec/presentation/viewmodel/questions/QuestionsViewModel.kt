package com.britetec.presentation.viewmodel.questions

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.questions.QuestionEndErrorNotifierA
import app.questions.QuestionEndRewardsSent
import app.questions.QuestionEndState
import app.questions.QuestionWelcomeState
import app.questions.QuestionsBackPressed
import app.questions.QuestionsErrorNotifierA
import app.questions.QuestionsEvent
import app.questions.QuestionsPlayPopSound
import app.questions.QuestionsStartPressed
import app.questions.QuestionsUnlockBadgeAchievement
import app.questions.reimburseTicket
import app.repository.ContentRepository
import app.repository.DivisionRepository
import app.repository.RemoteConfigSource
import app.repository.ServerTimeRepository
import app.repository.SettingsStore
import app.repository.UserRepository
import app.ui.animation.ActionCollector
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.LessonType
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.domain.entities.QuizFinishedEntity
import com.britetec.domain.entities.UserEntity
import com.britetec.flags.R
import com.britetec.presentation.base.BaseViewModel
import com.britetec.presentation.view.questions.QuizzType
import events.Event
import kf.AvatarCatalog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import quizz.error.QuizzException

/**
 * The quiz engine, shared by every page of a quiz (activity-scoped, so the questions screen resets it
 * before each start): loads the quiz and spends the energy or ticket (InitQuestionsContinuation.kt),
 * builds the questions, takes the answers, decides the end and sends the results.
 */
class QuestionsViewModel(
    internal val contentRepository: ContentRepository,
    internal val userRepository: UserRepository,
    private val serverTimeRepository: ServerTimeRepository,
    internal val settingsStore: SettingsStore,
    internal val divisionRepository: DivisionRepository,
    private val remoteConfig: RemoteConfigSource,
) : BaseViewModel() {

    /**
     * sendResults counts only END_VICTORY as a win, so stage must be set before finishQuestions.
     */
    enum class QuizStage { WELCOME, QUIZZ, END_VICTORY, END_DEFEAT }

    /** The kinds of reward line, in the order (ordinal) the rewards page reads them. */
    enum class RewardType { GEMS, ENERGY, BOOSTER, STARS, ITEMS }

    /**
     * index is the reward type's ordinal (see reward), so reordering RewardType changes it.
     */
    @Parcelize
    class RewardDetails(@JvmField val index: Int) : Parcelable

    /** One line of the rewards page. */
    @Parcelize
    class RewardEntry(
        @JvmField val rewardType: RewardType,
        @JvmField val value: Int?,
        @JvmField val valueTextResId: Int?,
        @JvmField val rewardTextResId: Int,
        @JvmField val textArg: String?,
        @JvmField val textArgResId: Int?,
        @JvmField val order: Int,
        @JvmField val details: RewardDetails,
    ) : Parcelable

    @JvmField val events = MutableLiveData<Event<QuestionsEvent>>()
    @JvmField val state = MutableLiveData<Event<QuestionWelcomeState>>()
    @JvmField val endEvents = MutableLiveData<Event<QuestionEndState>>()

    // The same LiveData objects under the names the pages use (one LiveData each)
    @JvmField val questionsState = events
    @JvmField val navigationEvent = events
    @JvmField val resultLiveData = events
    @JvmField val lessonLiveData = events
    @JvmField val questionEndState = endEvents
    @JvmField val eventLiveData = endEvents
    @JvmField val overlayLiveData = state

    @JvmField var stage = QuizStage.WELCOME
    @JvmField var quizzType: QuizzType? = null
    @JvmField var lessonId: Int? = null
    @JvmField var starCount = 0
    @JvmField var isFirstQuiz = false // discover: the first quiz, before the player has an account
    @JvmField var timelineSize = 0 // the course id (-1 all learned, -2 chrono and mistakes)
    @JvmField var startIndex = 0 // the stars already earned on this lesson
    @JvmField var lessonEntity = LessonEntity()
    @JvmField var currentIndex = 0
    @JvmField var currentQuestion = 0 // the question reached, reset with the quiz (the observer's name)
    @JvmField var correctCount = 0
    @JvmField var wrongCount = 0
    @JvmField val answeredQuestions = mutableListOf<QuestionEntity>()
    @JvmField val correctQuestions = mutableListOf<QuestionEntity>()
    @JvmField val wrongQuestions = mutableListOf<QuestionEntity>()
    @JvmField val mistakenQuestions = wrongQuestions // the same list (BaseQuestionFragment's name)
    @JvmField val learnedItems = mutableListOf<Int>()
    @JvmField var attempt = 1
    /**
     * Null until a chrono quiz's stars are known; onTimerFinished fills it only while it is still
     * null.
     */
    @JvmField var earnedStars: Int? = null
    @JvmField var isCompleted = false
    @JvmField var isAbandoned = false
    @JvmField var isBoosterUsed = false
    @JvmField var boosterCount = 0
    @JvmField var score = 0
    @JvmField var soundEnabled = true
    // The same setting under the names other callers read and write (kept equal where it changes: the quiz start and
    // the sound toggle, QuestionsQuizzContinuation and ToggleSoundContinuation)
    @JvmField var soundOn = true
    @JvmField var shouldPlaySound = true
    /**
     * Reading this before it is set throws; userOrNull is the check.
     */
    lateinit var user: UserEntity
    @JvmField var pack = false
    @JvmField var gems = 0

    // The end of the quiz
    @JvmField var resultStars = 0
    @JvmField var flawless = false
    @JvmField val rewards = mutableListOf<RewardEntry>()
    @JvmField var quizFinishedEntity: QuizFinishedEntity? = null
    @JvmField var showLearnedItems = false
    @JvmField var totalQuestions = 0
    @JvmField var completedQuestions = 0
    @JvmField var canContinue = false

    // The pager: the page the end page took (-1 while the quiz runs), and the badge won by this quiz (its avatar)
    @JvmField var endPage = -1
    // The question-type info pages already read (DataStore): those are not shown again
    @JvmField var chronoInfoShown = false
    @JvmField var guessAllInfoShown = false
    @JvmField var obfuscatedInfoShown = false
    @JvmField var alternativeInfoShown = false
    @JvmField var badgeAvatarId: Int? = null

    /** The questions are shown only when the lesson data passes this check (see [LessonIntegrityChecker]). */
    @JvmField val integrityChecker = LessonIntegrityChecker()

    /** The continuations' names for [lessonEntity] and the crash log. */
    var lesson: LessonEntity
        get() = lessonEntity
        set(value) {
            // Writes the same field, so lesson and lessonEntity never differ.
            lessonEntity = value
        }

    val logger
        get() = errorReporter()

    /** The player, once the quiz has loaded them (a discover quiz has none). */
    fun userOrNull(): UserEntity? = if (::user.isInitialized) user else null

    /** From the main thread. */
    fun sendEvent(event: Event<QuestionsEvent>) {
        // setValue must run on the main thread and dispatches immediately to active observers.
        events.value = event
    }

    fun postError(event: Event<QuestionsEvent>) {
        // postValue works from any thread, but several posts before the main thread runs deliver
        // only the last.
        events.postValue(event)
    }

    /**
     * Gives each typed question of the lesson its right answer, its wrong answers and the two properties
     * shown (question and answers, among the lesson's eligible ones and those both flags have). The
     * right answers go round the lesson's items; [limit] caps how many items the quiz uses.
     */
    fun initQuestions(lesson: LessonEntity, limit: Int?) {
        // Duplicates are removed before shuffling, so each item is in the pool once, in a new
        // order each call.
        val ids = lesson.items.distinct().shuffled()
        // The limit cuts after the shuffle, so it keeps a random subset. A limit of 0 leaves an
        // empty pool and every question is dropped; a negative limit throws.
        val pool = (if (limit != null) ids.take(limit) else ids)
            .mapNotNull { id -> AvatarCatalog.avatars.firstOrNull { it.id == id } }
        // Shared by all questions, so the right answers rotate through the pool.
        var turn = 0
        // A question with no usable property pair is dropped, so the lesson can end with fewer
        // questions.
        lesson.questions = lesson.questions.mapNotNull { question ->
            val (type, questionKinds, answerKinds) = kindsOf(question.type)
            // Ordered pairs of different eligible properties. With eligible [0, 1, 3] and text
            // answers, the pairs are (1,0), (3,0), (0,3) and (1,3).
            val pairs = lesson.eligibleResourceIds.flatMap { q -> lesson.eligibleResourceIds.map { a -> q to a } }
                .filter { (q, a) -> q != a && q in questionKinds && a in answerKinds }
                .shuffled()
            // The first pair in shuffled order that yields a question wins; later pairs are not
            // tried.
            pairs.firstNotNullOfOrNull { (q, a) ->
                val items = pool.filter { it.property(q) != null && it.property(a) != null }
                // At least two items are needed, so there is one wrong answer. With 3 items only 2
                // wrong answers exist.
                if (items.size < 2) {
                    null
                } else {
                    // turn grows only when a question is built, and wraps on this pair's item
                    // count: turn 5 with 4 items picks index 1.
                    val right = items[turn++ % items.size]
                    val wrong = (items - right).shuffled().take(WRONG_ANSWERS).map { it.id }
                    // The stored type is the shown type from kindsOf, not the lesson's original
                    // type.
                    QuestionEntity(type, right.id, wrong, q, a)
                }
            }
        }
    }

    // The question type shown, and the properties it may ask with and answer with
    private fun kindsOf(type: QuestionType): Triple<QuestionType, List<Int>, List<Int>> = when (type) {
        // Asks only with the map, since that property carries the alternative image.
        QuestionType.ALTERNATIVE_IMAGE -> Triple(type, MAP, ALL)
        // The GUESS types are shown as their base type, with the answers limited to texts or
        // images.
        QuestionType.GUESS_WORDS -> Triple(QuestionType.CLASSIC, ALL, TEXTS)
        QuestionType.GUESS_IMAGES -> Triple(QuestionType.CLASSIC, ALL, IMAGES)
        QuestionType.GUESS_WORDS_ALL -> Triple(QuestionType.GUESS_ALL, ALL, TEXTS)
        QuestionType.GUESS_IMAGES_ALL -> Triple(QuestionType.GUESS_ALL, ALL, IMAGES)
        QuestionType.GUESS_WORDS_OBFUSCATED -> Triple(QuestionType.OBFUSCATED, ALL, TEXTS)
        QuestionType.GUESS_IMAGES_OBFUSCATED -> Triple(QuestionType.OBFUSCATED, ALL, IMAGES)
        QuestionType.GUESS_WORDS_ALTERNATIVE_IMAGE -> Triple(QuestionType.ALTERNATIVE_IMAGE, MAP, TEXTS)
        QuestionType.UNKNWON -> Triple(QuestionType.CLASSIC, ALL, ALL)
        else -> Triple(type, ALL, ALL)
    }

    /**
     * An answer: a right one counts (its item is learned, unless the names were given as hints); a wrong
     * one was already put in the mistakes by the question page. Once the question is over the page moves on.
     */
    fun submitAnswer(isError: Boolean, questionFinished: Boolean, itemId: Int, animate: Boolean, learningMode: Boolean) {
        // Only a right answer counts; an item is added to learnedItems once and never in learning
        // mode.
        if (!isError) {
            correctCount++
            if (!learningMode && itemId !in learnedItems) learnedItems.add(itemId)
        }
        if (questionFinished) {
            // The question at the current answered count is recorded. Past the end of the list
            // nothing is added.
            lessonEntity.questions.getOrNull(answeredQuestions.size)?.let {
                answeredQuestions.add(it)
                if (!isError) correctQuestions.add(it)
            }
        }
        // The work runs in viewModelScope, so it is cancelled with the view model; failures go to
        // the quiz's error notifier.
        viewModelScope.launch(ActionCollector(QuestionsErrorNotifierA(this)),
            block = ButtonClickedWork(animate, questionFinished, isError, this))
    }

    /** A guess-all, obfuscated or alternative-image question shows its chip. */
    fun onChipShown() {
        // soundEnabled is read when the event is sent, so a toggle applies to the next chip.
        sendEvent(Event(QuestionsPlayPopSound(soundEnabled)))
    }

    // The pages' other names for these members
    fun postEvent(event: Event<QuestionsEvent>) = sendEvent(event)

    fun updateInputStatus() = onChipShown()

    /** QuestionTextImagesFragment's `controller().play()`: the chip is shown. */
    fun play() = onChipShown()

    // getErrorReporter() and getErrorHandler() are BaseViewModel's

    /** The last question was answered, the lives ran out, or the timer ended. */
    fun onQuizzFinished(timer: Int, errorCount: Int, flawless: Boolean) {
        this.flawless = flawless
        // A chrono quiz needs at least one star and a league quiz always wins. Otherwise 2 errors
        // still win and 3 lose.
        val victory = when (lessonEntity.type) {
            LessonType.CHRONO -> (earnedStars ?: 0) > 0
            LessonType.LEAGUE -> true
            else -> errorCount < MAX_ERRORS
        }
        // The lesson's stars only on a win; mistakes and league quizzes give none.
        resultStars = when (lessonEntity.type) {
            LessonType.CHRONO -> earnedStars ?: 0
            LessonType.MISTAKES, LessonType.LEAGUE -> 0
            else -> if (victory) lessonEntity.stars else 0
        }
        viewModelScope.launch(ActionCollector(QuestionsErrorNotifierA(this)),
            block = QuizzFinishedWork(this, answeredQuestions.size, victory))
    }

    /** The timer of a chrono or league quiz ran out: the stars are those of the star positions reached. */
    fun onTimerFinished() {
        // Only chrono, and only once. With positions [5, 10, 15] and 12 answers this gives 2
        // stars; no positions give 0, which is a defeat.
        if (lessonEntity.type == LessonType.CHRONO && earnedStars == null) {
            earnedStars = lessonEntity.starPositions.orEmpty().count { answeredQuestions.size >= it }
        }
        // A timeout is never flawless, so it never earns the energy reward.
        onQuizzFinished(0, wrongCount, false)
    }

    /** The end page: sends the results, then posts what they came to. */
    fun finishQuestions() {
        // Runs on IO for the repository calls; failures go to the end page's notifier.
        viewModelScope.launch(Dispatchers.IO + ActionCollector(QuestionEndErrorNotifierA(this))) { sendResults() }
    }

    private suspend fun sendResults() {
        val victory = stage == QuizStage.END_VICTORY
        val mistakes = lessonEntity.type == LessonType.MISTAKES
        // The booster doubles both gems and stars.
        val boost = if (isBoosterUsed) 2 else 1
        // Eight right answers with the booster give 16 gems; a defeat gives 0.
        val gemsWon = (if (victory) correctCount else 0) * boost
        // Only stars beyond those already earned count, never below 0. With 3 result stars, 1
        // earned before and the booster, that is 4.
        val starsWon = maxOf(0, resultStars - startIndex) * boost
        // One energy only for a flawless victory.
        val energy = if (victory && flawless) 1 else 0
        val repaired = lessonEntity.broken && resultStars == LessonType.CLASSIC.maxStars
        // The first quiz makes no server call. Its entity is built locally, with learnedItems.size
        // as the third value.
        val finished = if (isFirstQuiz) {
            showLearnedItems = true
            QuizFinishedEntity(gemsWon, 0, learnedItems.size)
        } else {
            // The player's courses carry no maxStars: the course content has it. A quiz that brings its course to
            // its max stars wins the course's badge: its avatar (and 3 VIP tickets) go with the results.
            suspend fun maxStarsOf(id: Int) = contentRepository.getCourse(id).body?.maxStars ?: 0
            // The cached user is used. With no matching course, or a course id of 0 or less, the
            // max is 0 and there is no badge.
            val course = userRepository.getCachedUser().courses.firstOrNull { it.courseId == timelineSize }
            val maxStars = if (course != null && timelineSize > 0) maxStarsOf(timelineSize) else 0
            val lessonStars = course?.lessons?.firstOrNull { it.lessonId == lessonEntity.lessonId }?.stars ?: 0
            // The badge goes only to the quiz that crosses the max. A course at 10 of 12 whose
            // lesson goes from 1 to 3 stars reaches 10 + 3 - 1 = 12.
            val badge = if (course != null && course.stars < maxStars
                && course.stars + resultStars - lessonStars >= maxStars) AvatarCatalog.Avatar.forCourse(timelineSize).id else null
            // A mistakes quiz sends the questions answered right that are not among the wrong
            // ones. Other quizzes send a copy of the wrong list.
            val response = userRepository.quizFinished(gemsWon, starsWon, energy, timelineSize,
                lessonEntity.lessonId, resultStars, learnedItems.toList(),
                if (mistakes) correctQuestions.filterNot { it in wrongQuestions } else wrongQuestions.toList(),
                mistakes, 0L, score, badge)
            // A null body throws, so no rewards are built and no end event is posted.
            val body = response.body ?: throw QuizzException.serverError()
            if (badge != null) {
                // The cached user is read again after the call, with one content request per
                // course counted.
                val badges = userRepository.getCachedUser().courses.count { it.courseId > 0 && it.stars >= maxStarsOf(it.courseId) }
                badgeAvatarId = badge
                // the observer numbers the course achievements from 0, the content's course ids from 1
                events.postValue(Event(QuestionsUnlockBadgeAchievement(timelineSize - 1, badges)))
            }
            body
        }
        // The list is cleared first, so the order values start at 0.
        rewards.clear()
        if (gemsWon > 0) rewards.add(reward(RewardType.GEMS, gemsWon, null, R.string.questions_rewards_gems))
        if (energy > 0) rewards.add(reward(RewardType.ENERGY, energy, null, R.string.questions_rewards_energy))
        // A repaired lesson shows its line even when no new stars were won.
        if (starsWon > 0 || repaired) rewards.add(reward(RewardType.STARS, starsWon, null,
            if (repaired) R.string.questions_rewards_broken else R.string.questions_rewards_stars))
        if (finished.newLearnedItemsCount > 0) rewards.add(reward(RewardType.ITEMS, finished.newLearnedItemsCount, null,
            R.string.questions_rewards_items))
        // The booster line comes last, and only when something was doubled.
        if (boost > 1 && gemsWon + starsWon > 0) rewards.add(reward(RewardType.BOOSTER, null,
            R.string.questions_rewards_booster_quantity, R.string.questions_rewards_booster))
        totalQuestions = resultStars
        // This is the smaller of the result stars and the stars held before: with 3 and 1 and the
        // booster, 3 - 4 / 2 = 1.
        completedQuestions = resultStars - starsWon / boost
        canContinue = victory
        quizFinishedEntity = finished
        // Posted after every field above is set, so the end page reads them complete.
        endEvents.postValue(Event(QuestionEndRewardsSent(finished)))
    }

    /**
     * order is the list position at the time of adding; details carries the type's ordinal.
     */
    private fun reward(type: RewardType, value: Int?, valueTextResId: Int?, textResId: Int) =
        RewardEntry(type, value, valueTextResId, textResId, null, null, rewards.size, RewardDetails(type.ordinal))

    /** The end page's button: on to the next page. */
    fun proceed(abandoned: Boolean) {
        // The flag is set before the event, since setValue dispatches immediately to observers.
        isAbandoned = abandoned
        sendEvent(Event(QuestionsStartPressed.INSTANCE))
    }

    /** The badge page's button: on to the next page. */
    fun setFinished(finished: Boolean) {
        // The flag is set before the event, since setValue dispatches immediately to observers.
        isCompleted = finished
        sendEvent(Event(QuestionsBackPressed.INSTANCE))
    }

    /** The league ended before this quiz did: its ticket is given back. */
    fun onLeagueClosed() {
        // Runs on IO; failures go to the end page's notifier.
        viewModelScope.launch(Dispatchers.IO + ActionCollector(QuestionEndErrorNotifierA(this))) { reimburseTicket() }
    }

    fun clearRewards() {
        rewards.clear()
    }

    companion object {
        /**
         * Three errors lose a lesson quiz.
         */
        const val MAX_ERRORS = 3
        /**
         * With 3 wrong answers, a question shows at most four choices.
         */
        const val WRONG_ANSWERS = 3
        /**
         * The property ids are 0 to 3; the groups below draw from them.
         */
        private val ALL = listOf(0, 1, 2, 3)
        private val TEXTS = listOf(0, 3) // name, capital
        private val IMAGES = listOf(1, 2) // flag, map
        private val MAP = listOf(2) // the map has the alternative image
    }
}
