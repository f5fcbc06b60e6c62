package quizz.error

import error.AppException

// The app's error. Codes: 423 = league closed or maintenance, 500 = server (the default), 401 = sign in again.
// messageResId (a string resource) or displayMessage is what the error dialog shows.
class QuizzException @JvmOverloads constructor(
    @JvmField val errorCode: QuizzErrorCode? = null,
    @JvmField val statusCode: Int? = null,
    @JvmField val displayMessage: String = "",
    @JvmField val messageResId: Int? = null
) : AppException(displayMessage) {

    val errorMessage: String
        get() = displayMessage

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun serverError(): QuizzException {
            return QuizzException(
                    QuizzErrorCode(500)
            )
        }

        /** InitQuestionsContinuation's name for [serverError]. */
        @JvmStatic
        fun generic(): QuizzException = serverError()
    }

    object Factory {
        @JvmStatic
        fun serverError(): QuizzException = QuizzException.serverError()
    }
}
