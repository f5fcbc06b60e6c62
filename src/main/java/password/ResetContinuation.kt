/*
 * Sends the password-reset e-mail for the forgotten-password screen as a coroutine body and posts
 * the outcome as a PasswordResetEvent on mutablePasswordReset. ResetContinuation is the body for
 * one request. ResetErrorNotifier reports a QuizzException it is handed and posts it as the error
 * event.
 */
package password

import com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import login.PasswordResetErrorEvent
import login.PasswordResetSentEvent
import quizz.error.QuizzException

// Sends the password-reset e-mail
internal suspend fun ForgottenPasswordViewModel.sendResetEmail(email: String) {
    val response = authenticationService.sendPasswordResetEmail(email)
    // A failed response has no exception to pass on, so the screen gets a generic server error.
    mutablePasswordReset.postValue(
        Event(if (response.success()) PasswordResetSentEvent else PasswordResetErrorEvent(QuizzException.serverError()))
    )
}

class ResetContinuation(private val vm: ForgottenPasswordViewModel, private val email: String) : suspend (CoroutineScope) -> Unit {
    // ScreenClickDispatcher's call: the trailing null was the coroutine's completion
    constructor(vm: ForgottenPasswordViewModel, email: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(vm, email)

    override suspend fun invoke(scope: CoroutineScope) = vm.sendResetEmail(email)
}

class ResetErrorNotifier(private val vm: ForgottenPasswordViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        vm.errorReporter().report(e)
        vm.mutablePasswordReset.postValue(Event(PasswordResetErrorEvent(e)))
    }
}
