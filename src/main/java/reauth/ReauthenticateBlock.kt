/*
 * Loads the current account's sign-in providers for the re-authentication screen and turns
 * failures into screen events. ReauthenticateBlock runs loadProviders as a coroutine body, and
 * ReauthErrorHandler reports a QuizzException and posts it on the same navigationEvents stream, so
 * the screen gets either a ProvidersEvent or a ShowExceptionEvent.
 */
package reauth

import com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import quizz.error.QuizzException
import signupevents.ProvidersEvent
import signupevents.ShowExceptionEvent

// Re-authentication: lists the providers of the current account, so the screen offers those
internal suspend fun SignupChoiceViewModel.loadProviders() {
    val user = authenticationService.getCurrentUser().body
    // A null body posts an empty list, so the screen still gets one ProvidersEvent.
    navigationEvents.postValue(Event(ProvidersEvent(user?.providerIds ?: emptyList())))
}

class ReauthenticateBlock(private val vm: SignupChoiceViewModel) : suspend (CoroutineScope) -> Unit {
    // SignupChoiceFragment's call: the trailing null was the coroutine's completion
    constructor(vm: SignupChoiceViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = vm.loadProviders()
}

class ReauthErrorHandler(private val vm: SignupChoiceViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        vm.errorReporter().report(e)
        vm.navigationEvents.postValue(Event(ShowExceptionEvent(e)))
    }
}
