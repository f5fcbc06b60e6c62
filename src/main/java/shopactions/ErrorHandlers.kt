package shopactions

import quizz.error.QuizzException

// The shop's debug buttons ignore their errors (as app.questions.ErrorIgnorerA does).
object ShopErrorHandler : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {}
}

object DebugPackErrorHandler : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {}
}
