/*
 * Runs the sign-up choice screen's authentication and reports each outcome as a one-shot event on
 * navigationEvents. A Facebook success (through accessTokenTracker) and the Google result both end
 * in signup. signup posts a loading event, then on an IO coroutine picks the AuthRepository call
 * from the credential and signupMode, and posts success or an error. learnedItems, gems and
 * signupMode are read when signup runs, so they must be set first.
 */
package com.britetec.presentation.viewmodel.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.ui.animation.ActionCollector
import com.britetec.domain.entities.ProviderEntity
import com.britetec.presentation.base.BaseViewModel
import com.britetec.presentation.view.signup.SignupMode
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quizz.error.QuizzException
import signupevents.NavigateToSuccessEvent
import signupevents.ShowExceptionEvent
import signupevents.ShowLoadingEvent
import signupevents.SignupChoiceEvent

/**
 * ViewModel of the sign-up choice screen: signs up, logs in, re-authenticates or upgrades the account with a
 * provider's credential (Google, Facebook), or anonymously ("later").
 */
class SignupChoiceViewModel(
    internal val authenticationService: AuthRepository
) : BaseViewModel() {

    @JvmField
    val navigationEvents = MutableLiveData<Event<SignupChoiceEvent>>()

    // The discover quiz's progress, kept by the new account (SIGN_UP, UPGRADE)
    @JvmField
    var learnedItems: List<Int> = emptyList()

    @JvmField
    var gems = 0

    @JvmField
    var signupMode = SignupMode.SIGN_UP

    @JvmField
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    // The Facebook login button's result
    @JvmField
    val accessTokenTracker: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            signup(FacebookAuthProvider.getCredential(result.accessToken.token), ProviderEntity.FACEBOOK)
        }

        // A cancelled Facebook login posts nothing, so the screen stays as it is.
        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
            errorReporter().report(error)
            navigationEvents.value = Event(ShowExceptionEvent(QuizzException.serverError()))
        }
    }

    // A null credential signs up anonymously
    fun signup(credential: AuthCredential?, provider: ProviderEntity) {
        // setValue must run on the main thread, so the loading event reaches observers before the
        // coroutine starts.
        navigationEvents.value = Event(ShowLoadingEvent)
        viewModelScope.launch(Dispatchers.IO + ActionCollector { e ->
            errorReporter().report(e)
            navigationEvents.postValue(Event(ShowExceptionEvent(e)))
        }) {
            // The branches are checked in order: a null credential always signs in anonymously,
            // whatever the mode, so "later" in UPGRADE mode still calls signInAnonymously. LOGIN
            // and SIGN_UP both fall through to signInWithCredential.
            val response = when {
                credential == null -> authenticationService.signInAnonymously(learnedItems, gems)
                signupMode == SignupMode.REAUTHENTICATE -> authenticationService.reauthenticate(credential)
                signupMode == SignupMode.UPGRADE ->
                    authenticationService.linkWithCredential(credential, learnedItems, gems, provider)
                else -> authenticationService.signInWithCredential(credential, learnedItems, gems, provider)
            }
            // postValue is used because this runs on Dispatchers.IO. NavigateToSuccessEvent(true)
            // marks an anonymous sign-up. A thrown exception never reaches this and goes to the
            // ActionCollector handler instead.
            navigationEvents.postValue(
                Event(
                    if (response.success()) NavigateToSuccessEvent(credential == null)
                    else ShowExceptionEvent(QuizzException.serverError())
                )
            )
        }
    }
}
