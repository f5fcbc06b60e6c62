package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import events.Event
import quizz.error.QuizzException

/** The error handler of the container's start-up work: reports the error and shows it. */
class ContainerErrorHandler(private val viewModel: ContainerActivityViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        viewModel.errorReporter().report(e)
        viewModel.uiState.postValue(Event(ErrorState(e)))
    }
}
