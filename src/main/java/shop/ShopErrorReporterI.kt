package shop

import com.britetec.presentation.viewmodel.shop.ShopViewModel
import events.Event
import events.OpenUrlEvent
import quizz.error.QuizzException

/** The shop's error handler: reports the error and shows it. */
class ShopErrorReporterI(private val viewModel: ShopViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        viewModel.errorReporter().report(e)
        viewModel.postShopResult(Event(OpenUrlEvent(e)))
    }
}
