/*
 * Runs the log-in screen's sign-in, or a re-authentication in REAUTHENTICATE mode, as a coroutine
 * body and posts the outcome as a LoginEvent on mutableLogin. LoginContinuation is the body for
 * one attempt. LoginErrorHandler reports a QuizzException it is handed and posts that exception as
 * the error event.
 */
package login

import com.britetec.presentation.view.signup.SignupMode
import com.britetec.presentation.viewmodel.login.LoginViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import quizz.error.QuizzException

// Logs in with e-mail and password, or re-authenticates with them before a change of the account
internal suspend fun LoginViewModel.logIn(signupMode: SignupMode, email: String, password: String) {
    val response = if (signupMode == SignupMode.REAUTHENTICATE) {
        authenticationService.reauthenticate(email, password)
    } else {
        authenticationService.signInWithEmailAndPassword(email, password)
    }
    // A failed response carries no exception of its own, so the screen gets a generic server
    // error. The Event wrapper lets the observer consume it once.
    mutableLogin.postValue(Event(if (response.success()) LoginSuccessEvent else LoginErrorEvent(QuizzException.serverError())))
}

class LoginContinuation(
    private val signupMode: SignupMode,
    private val vm: LoginViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    // BoosterClickAdapter's call: the trailing null was the coroutine's completion
    constructor(signupMode: SignupMode, vm: LoginViewModel, email: String, password: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(signupMode, vm, email, password)

    override suspend fun invoke(scope: CoroutineScope) = vm.logIn(signupMode, email, password)
}

class LoginErrorHandler(private val vm: LoginViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        vm.errorReporter().report(e)
        // Unlike the failure path of logIn, the event carries the exception it was given rather
        // than a generic server error.
        vm.mutableLogin.postValue(Event(LoginErrorEvent(e)))
    }
}
