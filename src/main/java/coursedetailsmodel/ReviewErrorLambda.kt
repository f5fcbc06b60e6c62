package coursedetailsmodel

import com.britetec.presentation.viewmodel.coursedetails.CourseDetailsViewModel
import quizz.error.QuizzException

/** A review that cannot be asked for is only reported: the screen goes on without it. */
class ReviewErrorLambda(private val viewModel: CourseDetailsViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        viewModel.errorReporter().report(e)
    }
}
