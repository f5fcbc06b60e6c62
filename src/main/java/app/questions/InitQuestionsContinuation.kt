package app.questions

import app.content.LessonTemplate
import events.Event
import com.britetec.domain.entities.LeagueLessonEntity
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.LessonType
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.presentation.view.league.Division
import com.britetec.presentation.view.questions.QuizzType
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel
import quizz.error.QuizzException

/**
 * Body of the coroutine launched by QuestionsViewModel.init, written as a suspend extension:
 * loads the user and the lesson for the quizz type, then spends a life or a league ticket.
 * All references inside resolve on the receiver (this@QuestionsViewModel).
 */
internal suspend fun QuestionsViewModel.init(
        quizzType: QuizzType, isFinal: Boolean, lessonId: Int, stars: Int, isBroken: Boolean) {

        if (settingsStore.getBoosterDate() > System.currentTimeMillis()) offline = true

        when (quizzType) {
            QuizzType.LESSON -> {
                if (!isFinal) {
                    user = userRepository.getCachedUser()
                    pack = user.pack
                    gems = user.gems
                }
                contentRepository.getLesson(lessonId).body?.let {
                    (it as LessonEntity).let { lesson ->
                        lesson.stars = stars
                        lesson.isBroken = isBroken
                        initQuestions(lesson, null)
                        this.lesson = lesson
                        lessonLiveData.postValue(Event(LessonLoaded(lesson)))
                    }
                } ?: run {
                    logger.log("Failed to load lesson with items")
                    lessonLiveData.postValue(Event(LessonLoadFailed(QuizzException.serverError())))
                }
            }
            QuizzType.CLASSIC -> {
                user = userRepository.getCachedUser()
                pack = user.pack
                gems = user.gems
                val learnedItems = user.learnedItems
                val questions = List(15) {
                    QuestionEntity(QuestionType.fromId(LessonTemplate.ALL_LEARNED.questionIds[it]))
                }
                val lesson = LessonEntity(
                        level = 0,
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
                val questions = List(20) {
                    QuestionEntity(QuestionType.fromId(LessonTemplate.ALL_LEARNED_CHRONO.questionIds[it]))
                }
                val lesson = LessonEntity(
                        level = 0,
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
                val lesson = LessonEntity(
                        level = 1,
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
                val leagueLesson = contentRepository.getLeagueLesson(user.division).body!! as LeagueLessonEntity
                val lesson = LessonEntity(
                        id = user.division,
                        level = Division.of(user.division).level,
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

        if (isFinal) {
            overlayLiveData.postValue(Event(WelcomeStarted))
            return
        }
        // Users with a pack spend nothing outside the league
        if (quizzType != QuizzType.LEAGUE && pack) {
            overlayLiveData.postValue(Event(WelcomeStarted))
            return
        }
        val success = if (quizzType == QuizzType.LEAGUE) userRepository.spendTicket().success()
                else userRepository.spendEnergy().success()
        if (!success) {
            postError(Event(RetryClicked))
            if (quizzType == QuizzType.LEAGUE) {
                overlayLiveData.postValue(Event(NoTicketsLeft))
                return
            }
            overlayLiveData.postValue(Event(NoLivesLeft))
            return
        }
        overlayLiveData.postValue(Event(WelcomeStarted))
    }
