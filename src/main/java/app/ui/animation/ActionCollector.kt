package app.ui.animation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import quizz.error.QuizzException

// The coroutine error handler of the ViewModels: any failure reaches the screen as a QuizzException
open class ActionCollector(
    private val onError: (QuizzException) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception as? QuizzException ?: QuizzException.serverError())
    }
}

// The same handler under the name several first-commit callers use (app.ui.animation.CoroutineErrorHandler)
class CoroutineErrorHandler(onError: (QuizzException) -> Unit) : ActionCollector(onError)
