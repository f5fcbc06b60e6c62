/*
 * Validates email and password changes, runs each update on the IO dispatcher, and reports every
 * outcome as a one-shot Event on one LiveData. Failed input checks post a state at once and launch
 * nothing. Otherwise the auth repository is called first, and for email the user repository is
 * written only after that call succeeds. Any exception goes to the handler, which reports it and
 * posts a failure state tagged with the matching profile action; this includes the
 * IllegalStateException thrown for an unsuccessful result.
 */
package com.britetec.presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britetec.presentation.base.BaseViewModel
import com.britetec.presentation.view.profile.ProfileAction
import events.Event
import handler.ActionExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.state.ChangeInfosFailureState
import app.profile.state.ChangeInfosState
import app.profile.state.ChangeInfosSuccessState
import app.profile.state.InvalidEmailState
import app.profile.state.PasswordMismatchState
import app.profile.state.WeakPasswordState
import app.repository.AuthRepository
import app.repository.UserRepository

// The states' singletons (Java classes) under the names the ViewModel uses
private val InvalidEmailState = app.profile.state.InvalidEmailState.instance
private val PasswordMismatchState = app.profile.state.PasswordMismatchState.instance
private val WeakPasswordState = app.profile.state.WeakPasswordState.instance
private val ChangeInfosSuccessState = app.profile.state.ChangeInfosSuccessState.instance

class ChangeInfosViewModel(
    private val authenticationService: AuthRepository,
    private val firestoreService: UserRepository,
) : BaseViewModel() {

    // The auth service as the extension bodies (ChangeInfosInit) name it
    internal val authService: AuthRepository
        get() = authenticationService

    /**
     * results and result both point to this same instance, so observers of either name receive
     * every posted state.
     */
    private val _result = MutableLiveData<Event<ChangeInfosState>>()
    @JvmField
    val results = _result
    // The same LiveData as the error handlers name it
    @JvmField
    val result = _result

    fun updateEmail(email: String) {
        // Only an empty string is rejected here; any other text, well formed or not, is sent to
        // the repository.
        if (email.isEmpty()) {
            _result.postValue(Event(InvalidEmailState))
            return
        }
        viewModelScope.launch(Dispatchers.IO + ActionExceptionHandler { e ->
            errorReporter().report(e)
            _result.postValue(Event(ChangeInfosFailureState(e, ProfileAction.CHANGE_EMAIL)))
        }) {
            val result = authenticationService.updateEmail(email)
            // Throwing on failure sends control to the handler, so the user repository keeps the
            // old email and a CHANGE_EMAIL failure state is posted.
            if (!result.success()) throw IllegalStateException("Email update was not successful")
            firestoreService.updateEmail(email)
            _result.postValue(Event(ChangeInfosSuccessState))
        }
    }

    fun updatePassword(password: String, confirmPassword: String) {
        // Mismatch is checked before strength, so "abc" against "abd" yields PasswordMismatchState
        // rather than WeakPasswordState.
        if (password != confirmPassword) {
            _result.postValue(Event(PasswordMismatchState))
        } else if (password.length < 6) {
            _result.postValue(Event(WeakPasswordState))
        } else {
            viewModelScope.launch(Dispatchers.IO + ActionExceptionHandler { e ->
                errorReporter().report(e)
                _result.postValue(Event(ChangeInfosFailureState(e, ProfileAction.CHANGE_PASSWORD)))
            }) {
                val result = authenticationService.updatePassword(password)
                if (result.success()) {
                    _result.postValue(Event(ChangeInfosSuccessState))
                } else {
                    // The throw routes a failed result through the same handler as other errors,
                    // which posts a CHANGE_PASSWORD failure state.
                    throw IllegalStateException("Password update was not successful")
                }
            }
        }
    }
}
