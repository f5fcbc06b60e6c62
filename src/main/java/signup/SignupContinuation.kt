/*
 * Runs the e-mail sign-up and reports its outcome as events on mutableSignup. SignupContinuation
 * hands its mode, e-mail and password to signUp as a coroutine body. signUp posts success or an
 * error built from the response, and SignupErrorHandler reports a thrown QuizzException and posts
 * an EmailExceptionEvent carrying it.
 */
package signup

import com.britetec.presentation.view.signup.SignupMode
import com.britetec.presentation.viewmodel.signup.SignupEmailViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import quizz.error.QuizzException
import signupevents.EmailExceptionEvent
import signupevents.EmailNavigateToSuccessEvent

// Creates the e-mail account, or links it to the current (anonymous) one with its learned items and gems
internal suspend fun SignupEmailViewModel.signUp(signupMode: SignupMode, email: String, password: String) {
    // Only SIGN_UP creates a new user; every other mode links the e-mail credential, passing the
    // view model's avatarIds and attemptCount along.
    val response = if (signupMode == SignupMode.SIGN_UP) {
        authenticationService.createUserWithEmailAndPassword(email, password)
    } else {
        authenticationService.linkWithCredential(email, password, avatarIds, attemptCount)
    }
    // An unsuccessful response posts serverError (code 500), not an error taken from the response.
    mutableSignup.postValue(
        Event(if (response.success()) EmailNavigateToSuccessEvent else EmailExceptionEvent(QuizzException.serverError()))
    )
}

class SignupContinuation(
    private val signupMode: SignupMode,
    private val vm: SignupEmailViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    // BoosterClickAdapter's call: the trailing null was the coroutine's completion
    constructor(signupMode: SignupMode, vm: SignupEmailViewModel, email: String, password: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(signupMode, vm, email, password)

    override suspend fun invoke(scope: CoroutineScope) = vm.signUp(signupMode, email, password)
}

class SignupErrorHandler(private val vm: SignupEmailViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        vm.errorReporter().report(e)
        vm.mutableSignup.postValue(Event(EmailExceptionEvent(e)))
    }
}
