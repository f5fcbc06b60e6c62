/*
 * Holds coroutine bodies and an error handler for SignupSuccessViewModel; each reads and posts
 * through the ViewModel it is given. LoadSignupJob turns a failed user fetch into an error event.
 * LoginLoadJob stores the fetched user's prices group. SignupSuccessErrorHandler reports the
 * exception and posts its message.
 */
package com.britetec.presentation.viewmodel.signup

import app.signup.SignupSuccessShowEvent
import events.Event
import kotlinx.coroutines.CoroutineScope
import quizz.error.QuizzException

// The bodies of SignupSuccessViewModel.loadSignup() and loginLoad()
class LoadSignupJob(private val vm: SignupSuccessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!vm.firestoreService.getUser().success()) {
            vm.signupSuccess.postValue(Event(SignupSuccessShowEvent(QuizzException.serverError().errorMessage)))
        }
    }
}

class LoginLoadJob(private val vm: SignupSuccessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no user body, the stored prices group is left unchanged and no error is posted.
        val user = vm.firestoreService.getUser().body
        if (user != null) vm.dataStoreService.setPricesGroup(user.pricesGroup)
    }
}

class SignupSuccessErrorHandler(private val vm: SignupSuccessViewModel) : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
        vm.errorReporter().report(e)
        vm.signupSuccess.postValue(Event(SignupSuccessShowEvent(e.errorMessage)))
    }
}
