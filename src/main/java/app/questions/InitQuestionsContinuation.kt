/*
 * Loads the user and builds the lesson for each quiz type, then checks the lesson's integrity and
 * decides whether starting it costs a league ticket, a life or nothing. Every outcome is posted
 * through the view model's live data: lessonLiveData gets the loaded lesson or the failure, events
 * gets the return home, and overlayLiveData gets the welcome or the no-lives/no-tickets overlay.
 * InitQuestionsContinuation holds the call's arguments and forwards them to init when it is
 * invoked with a CoroutineScope.
 */
package app.questions

import app.content.LessonTemplate
import kotlinx.coroutines.CoroutineScope
import events.Event
import com.britetec.domain.entities.LeagueLessonEntity
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.LessonType
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.presentation.view.questions.QuizzType
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import quizz.error.QuizzException

/**
 * Body of the coroutine launched by QuestionsViewModel.init, written as a suspend extension:
 * loads the user and the lesson for the quizz type, then spends a life or a league ticket.
 * All references inside resolve on the receiver (this@QuestionsViewModel).
 * The league lesson's line (Division.of(division).level) waits for the division catalog of the league screens.
 */
internal suspend fun QuestionsViewModel.init(
        quizzType: QuizzType, isFinal: Boolean, lessonId: Int, stars: Int, isBroken: Boolean) {

        // The booster counts as used while its stored date is later than the current clock; a date
        // one hour ahead sets the flag.
        if (settingsStore.getBoosterDate() > System.currentTimeMillis()) isBoosterUsed = true
        // Per-load state is reset before any branch builds a lesson.
        endPage = -1
        badgeAvatarId = null

        when (quizzType) {
            QuizzType.LESSON -> {
                // A final lesson keeps the user, pack and gems already held by the view model;
                // they do not matter here because the isFinal check below returns before anything
                // is spent.
                if (!isFinal) {
                    user = userRepository.getCachedUser()
                    pack = user.pack
                    gems = user.gems
                }
                // A null body takes the run branch, which posts LessonLoadFailed and returns, so
                // neither the integrity check nor any spending happens.
                contentRepository.getLesson(lessonId).body?.let {
                    (it as LessonEntity).let { lesson ->
                        lesson.stars = stars
                        lesson.broken = isBroken
                        initQuestions(lesson, null)
                        this.lesson = lesson
                        lessonLiveData.postValue(Event(LessonLoaded(lesson)))
                    }
                } ?: run {
                    logger.log("Failed to load lesson with items")
                    lessonLiveData.postValue(Event(LessonLoadFailed(QuizzException.generic())))
                    return
                }
            }
            QuizzType.CLASSIC -> {
                user = userRepository.getCachedUser()
                pack = user.pack
                gems = user.gems
                val learnedItems = user.learnedItems
                // Indices 0 to 14 of the template's questionIds are read, so the template must
                // hold at least 15 ids.
                val questions = List(15) {
                    QuestionEntity(QuestionType.fromId(LessonTemplate.ALL_LEARNED.questionIds[it]))
                }
                val lesson = LessonEntity(
                        line = 0,
                        type = LessonType.CLASSIC,
                        timer = 0,
                        questions = questions,
                        items = learnedItems,
                        stars = stars,
                        eligibleResourceIds = listOf(0, 1, 2))
                initQuestions(lesson, 15)
                this.lesson = lesson
                lessonLiveData.postValue(Event(LessonLoaded(lesson)))
            }
            QuizzType.CHRONO -> {
                user = userRepository.getCachedUser()
                pack = user.pack
                gems = user.gems
                val learnedItems = user.learnedItems
                // Indices 0 to 19 of the chrono template are read, so it must hold at least 20
                // ids.
                val questions = List(20) {
                    QuestionEntity(QuestionType.fromId(LessonTemplate.ALL_LEARNED_CHRONO.questionIds[it]))
                }
                val lesson = LessonEntity(
                        line = 0,
                        type = LessonType.CHRONO,
                        timer = 90,
                        starPositions = listOf(6, 13, 20),
                        questions = questions,
                        items = learnedItems,
                        stars = 0,
                        eligibleResourceIds = listOf(0, 1, 2))
                initQuestions(lesson, 15)
                this.lesson = lesson
                lessonLiveData.postValue(Event(LessonLoaded(lesson)))
            }
            QuizzType.MISTAKES -> {
                user = userRepository.getCachedUser()
                pack = user.pack
                gems = user.gems
                // At most 10 failed questions are taken, in random order: with 4 failed questions
                // the lesson has 4, and with none it has none. This branch does not call
                // initQuestions.
                val lesson = LessonEntity(
                        line = 1,
                        type = LessonType.MISTAKES,
                        questions = user.failedQuestions.shuffled().take(10),
                        items = emptyList(),
                        stars = 0,
                        eligibleResourceIds = listOf(0, 1, 2, 3))
                this.lesson = lesson
                lessonLiveData.postValue(Event(LessonLoaded(lesson)))
            }
            QuizzType.LEAGUE -> {
                user = userRepository.getCachedUser()
                pack = user.pack
                gems = user.gems
                // The league lesson is fetched by the user's division, and the same division
                // becomes the lessonId and is sent with LessonLoaded.
                val leagueLesson = contentRepository.getLeagueLesson(user.division).body!! as LeagueLessonEntity
                val lesson = LessonEntity(
                        lessonId = user.division,
                        type = LessonType.LEAGUE,
                        timer = leagueLesson.timer,
                        starPositions = leagueLesson.starPositions,
                        questions = leagueLesson.allQuestions().map { QuestionEntity(it) },
                        items = leagueLesson.items,
                        stars = 0,
                        eligibleResourceIds = leagueLesson.eligibleResourceIds)
                initQuestions(lesson, null)
                this.lesson = lesson
                lessonLiveData.postValue(Event(LessonLoaded(lesson, user.division)))
            }
            else -> {}
        }

        // The questions are shown only when the lesson data passes the integrity check: nothing is spent otherwise
        if (!integrityChecker.check(lessonEntity)) {
            // Failing the check sends the screen home and stops before any ticket or life is
            // spent.
            errorReporter().report("Question integrity error")
            events.postValue(Event(QuestionsHomeClicked.INSTANCE))
            return
        }

        // Final lessons go straight to the welcome overlay without spending.
        if (isFinal) {
            overlayLiveData.postValue(Event(WelcomeStarted))
            return
        }
        // Users with a pack spend nothing outside the league
        if (quizzType != QuizzType.LEAGUE && pack) {
            overlayLiveData.postValue(Event(WelcomeStarted))
            return
        }
        // League quizzes spend a ticket, and all other types spend energy. For example, a LESSON
        // quiz without a pack spends energy.
        val success = if (quizzType == QuizzType.LEAGUE) userRepository.spendTicket().success()
                else userRepository.spendEnergy().success()
        if (!success) {
            // The retry error is posted first, then the overlay matching what ran out:
            // NoTicketsLeft for the league and NoLivesLeft otherwise.
            postError(Event(RetryClicked))
            if (quizzType == QuizzType.LEAGUE) {
                overlayLiveData.postValue(Event(NoTicketsLeft))
                return
            }
            overlayLiveData.postValue(Event(NoLivesLeft))
            return
        }
        // This line is reached only after a successful spend.
        overlayLiveData.postValue(Event(WelcomeStarted))
    }

/** The coroutine that QuestionsViewModel's screen launches to load a quiz (the body above). */
class InitQuestionsContinuation(
    private val model: QuestionsViewModel,
    private val quizzType: QuizzType,
    private val isFinal: Boolean,
    private val lessonId: Int,
    private val stars: Int,
    private val isBroken: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The first-commit Java call shape, with the (unused) completion argument of the original coroutine class. */
    constructor(model: QuestionsViewModel, quizzType: QuizzType, isFinal: Boolean, lessonId: Int, stars: Int,
                isBroken: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) :
            this(model, quizzType, isFinal, lessonId, stars, isBroken)

    /**
     * The scope is not used; invoke forwards the stored arguments unchanged to the init extension.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.init(quizzType, isFinal, lessonId, stars, isBroken)
}
