package com.britetec.presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britetec.presentation.base.BaseViewModel
import com.britetec.presentation.view.profile.ProfileAction
import events.Event
import app.ui.animation.ActionCollector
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

class ChangeInfosViewModel(
    internal val authenticationService: AuthRepository,
    internal val firestoreService: UserRepository,
) : BaseViewModel() {

    private val _result = MutableLiveData<Event<ChangeInfosState>>()
    @JvmField
    val results = _result

    fun updateEmail(email: String) {
        if (email.isEmpty()) {
            _result.postValue(Event(InvalidEmailState.instance))
            return
        }
        viewModelScope.launch(Dispatchers.IO + ActionCollector { e ->
            errorReporter().report(e)
            _result.postValue(Event(ChangeInfosFailureState(e, ProfileAction.CHANGE_EMAIL)))
        }) {
            val result = authenticationService.updateEmail(email)
            if (!result.success()) return@launch
            firestoreService.updateEmail(email)
            _result.postValue(Event(ChangeInfosSuccessState.instance))
        }
    }

    fun updatePassword(password: String, confirmPassword: String) {
        if (password != confirmPassword) {
            _result.postValue(Event(PasswordMismatchState.instance))
        } else if (password.length < 6) {
            _result.postValue(Event(WeakPasswordState.instance))
        } else {
            viewModelScope.launch(Dispatchers.IO + ActionCollector { e ->
                errorReporter().report(e)
                _result.postValue(Event(ChangeInfosFailureState(e, ProfileAction.CHANGE_PASSWORD)))
            }) {
                val result = authenticationService.updatePassword(password)
                if (result.success()) {
                    _result.postValue(Event(ChangeInfosSuccessState.instance))
                }
            }
        }
    }
}
