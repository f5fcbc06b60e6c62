package loaders

import app.home.OtherQuizzesError
import com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel
import events.Event
import quizz.error.QuizzException

/** The error handler of the other-quizzes download: reports the error and shows it. */
class OtherQuizzesLoad(private val viewModel: OtherQuizzesViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        viewModel.errorReporter().report(e)
        viewModel.mutableOtherQuizzes.postValue(Event(OtherQuizzesError(e)))
    }
}
