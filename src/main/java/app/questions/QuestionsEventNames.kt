/*
 * Top-level builders and getters for the quiz events, which Java reaches as static members of
 * QuestionsEventNames: two functions make a new event from a lesson or an error, and four
 * properties return shared instances.
 */
@file:JvmName("QuestionsEventNames")

package app.questions

import com.britetec.domain.entities.LessonEntity
import quizz.error.QuizzException

// InitQuestionsContinuation's names for the quiz events it posts: the same events.

fun LessonLoaded(lesson: LessonEntity, division: Int? = null): QuestionsLessonRetrieved =
    if (division == null) QuestionsLessonRetrieved(lesson) else QuestionsLessonRetrieved(lesson, division)

fun LessonLoadFailed(error: QuizzException): QuestionsError = QuestionsError(error)

/**
 * Each read returns the same object.
 */
val WelcomeStarted: QuestionWelcomeStarted
    get() = QuestionWelcomeStarted.INSTANCE

val NoLivesLeft: QuestionWelcomeRetry
    get() = QuestionWelcomeRetry.INSTANCE

val NoTicketsLeft: QuestionWelcomeDismissed
    get() = QuestionWelcomeDismissed.INSTANCE

val RetryClicked: QuestionsRetryClicked
    get() = QuestionsRetryClicked.INSTANCE
