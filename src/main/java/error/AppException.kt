package error

import java.io.IOException
import quizz.error.QuizzException

/**
 * The app's error under the name the cards screens' events and error reporters use (cards.events.CardsErrorEvent,
 * ScratchErrorEvent, CardsErrorReporterB/I, ScratchErrorReporterA): quizz.error.QuizzException extends it, so every
 * error the coroutine handlers pass on is one.
 */
abstract class AppException(message: String) : IOException(message) {
    object Factory {
        @JvmStatic
        fun serverError(): QuizzException = QuizzException.serverError()
    }
}
