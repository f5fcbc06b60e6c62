package shopmodel

import com.britetec.presentation.viewmodel.shop.ShopViewModel
import quizz.error.QuizzException
import shop.ShopErrorReporterI

// The shop's error handler (shop.ShopErrorReporterI) under the name ShopFragment gives it.
class ModelFunction(private val viewModel: ShopViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        ShopErrorReporterI(viewModel).invoke(e)
    }
}
