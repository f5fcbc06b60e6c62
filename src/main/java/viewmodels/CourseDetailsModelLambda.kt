package viewmodels

import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel
import events.Event
import quizz.error.QuizzException
import states.ErrorState

/** The error handler of the course loading: reports the error and shows it. */
class CourseDetailsModelLambda(private val viewModel: CourseDetailsViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        viewModel.errorReporter().report(e)
        viewModel.state.postValue(Event(ErrorState(e)))
    }
}
