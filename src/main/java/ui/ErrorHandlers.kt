package ui

import app.ui.animation.ActionCollector
import quizz.error.QuizzException

// The coroutine error handler (app.ui.animation.ActionCollector) under the names some first-commit callers use:
// ExceptionHandler (CardsFragment), ErrorHandler (ShopFragment), CoroutineErrorHandler (CardScratchFragment,
// TopbarClickListener).
class ExceptionHandler(onError: (QuizzException) -> Unit) : ActionCollector(onError)

class ErrorHandler(onError: (QuizzException) -> Unit) : ActionCollector(onError)

class CoroutineErrorHandler(onError: (QuizzException) -> Unit) : ActionCollector(onError)
