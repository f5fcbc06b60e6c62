package cards.events

import com.britetec.presentation.viewmodel.cards.CardScratchViewModel
import quizz.error.QuizzException

// The scratch screen's error handler (ScratchErrorReporterA: report + ScratchErrorEvent) under the name
// ScratchViewCallback and ClickListenerAdapter give it.
class ScratchErrorReporter(private val viewModel: CardScratchViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        ScratchErrorReporterA(viewModel).invoke(e)
    }
}
