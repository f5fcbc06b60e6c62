/*
 * The two outcomes the other-quizzes screen handles: the loaded apps list, or a QuizzException.
 */
package app.home

import quizz.error.QuizzException

/** The other-quizzes screen's events (OtherQuizzesViewModel). */
sealed class OtherQuizzesEvent

class OtherQuizzesLoaded(@JvmField val apps: List<AppFromWebsite>) : OtherQuizzesEvent()

class OtherQuizzesError(@JvmField val exception: QuizzException) : OtherQuizzesEvent()
