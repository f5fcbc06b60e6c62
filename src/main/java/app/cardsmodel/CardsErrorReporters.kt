package app.cardsmodel

import cards.events.CardsErrorReporterB
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import quizz.error.QuizzException

// The cards screen's error handler (cards.events.CardsErrorReporterB) under the names CardActionRunner (video
// watched) and ViewClickListener (free pack) give it.
class VideoErrorReporter(private val viewModel: CardsViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        CardsErrorReporterB(viewModel).invoke(e)
    }
}

class CardsErrorReporter(private val viewModel: CardsViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        CardsErrorReporterB(viewModel).invoke(e)
    }
}
