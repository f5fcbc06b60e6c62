package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import quizz.error.QuizzException

/** The error handler of AchievementsRequest: the error is only reported (the achievements open anyway). */
class AchievementsErrorHandler(private val viewModel: ContainerActivityViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        viewModel.errorReporter().report(e)
    }
}
