package app.containeractivity.coroutines

import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import events.Event
import quizz.error.QuizzException

/** The error handler of the start's content load (LaunchAppAction): reports the error and shows it. */
class MediaErrorListener(private val viewModel: ContainerActivityViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        viewModel.errorReporter().report(e)
        viewModel.uiState.postValue(Event(ErrorState(e)))
    }
}
