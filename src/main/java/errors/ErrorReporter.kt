package errors

import cards.events.ScratchErrorReporterA
import com.britetec.presentation.viewmodel.cards.CardScratchViewModel
import quizz.error.QuizzException

// The scratch screen's error handler (cards.events.ScratchErrorReporterA) under the name CardScratchFragment gives it.
class ErrorReporter(private val viewModel: CardScratchViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        ScratchErrorReporterA(viewModel).invoke(e)
    }
}
