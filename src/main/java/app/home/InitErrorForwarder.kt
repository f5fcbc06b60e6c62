/*
 * Forwards each QuizzException it is invoked with to the view model's error reporter.
 */
package app.home

import com.britetec.presentation.viewmodel.home.HomeViewModel
import quizz.error.QuizzException

class InitErrorForwarder(private val viewModel: HomeViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) { viewModel.errorReporter().report(e) }
}
