/*
 * Four error callbacks with identical bodies: each hands the QuizzException to a
 * CardsErrorReporterB built for its view model. They differ only by name, so a change to how card
 * errors are handled goes in CardsErrorReporterB, not here.
 */
package cardactions

import cards.events.CardsErrorReporterB
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import quizz.error.QuizzException

// The cards screen's error handler (cards.events.CardsErrorReporterB: report + CardsErrorEvent) under the names
// CardsFragment gives it for each of its launches.
class LoadCardsErrorReporter(private val viewModel: CardsViewModel) : (QuizzException) -> Unit {
    /**
     * The reporter is built anew on each call instead of being kept in a field.
     */
    override fun invoke(e: QuizzException) {
        CardsErrorReporterB(viewModel).invoke(e)
    }
}

class BuyCardErrorReporter(private val viewModel: CardsViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        CardsErrorReporterB(viewModel).invoke(e)
    }
}

class VideoCardErrorReporter(private val viewModel: CardsViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        CardsErrorReporterB(viewModel).invoke(e)
    }
}

class ScratchCardErrorReporter(private val viewModel: CardsViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        CardsErrorReporterB(viewModel).invoke(e)
    }
}
