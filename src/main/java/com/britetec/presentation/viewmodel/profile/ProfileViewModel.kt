package com.britetec.presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britetec.presentation.base.BaseViewModel
import com.britetec.presentation.view.profile.ProfileAction
import events.Event
import handler.ActionExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.state.LoggedOut
import profilestates.ProfileFailureState
import app.profile.state.ProfileState
import app.repository.AuthRepository
import app.repository.SettingsStore
import app.repository.UserRepository

// The logged-out state's singleton (a Java class) under the name the ViewModel uses
private val LoggedOut = app.profile.state.LoggedOut.instance

class ProfileViewModel(
    private val authenticationService: AuthRepository,
    internal val firestoreService: UserRepository,
    internal val dataStoreService: SettingsStore,
) : BaseViewModel() {

    // The sound setting
    @JvmField
    var busy = false
    private val _result = MutableLiveData<Event<ProfileState>>()
    @JvmField
    val results = _result
    // The same LiveData as the error handlers name it
    @JvmField
    val result = _result

    // The auth service as the extension bodies (ProfileInit, ProfileLogout) name it
    internal val authService: AuthRepository
        get() = authenticationService

    fun deleteAccount() {
        viewModelScope.launch(Dispatchers.IO + ActionExceptionHandler { e ->
            errorReporter().report(e)
            _result.postValue(Event(ProfileFailureState(e, ProfileAction.DELETE_ACCOUNT)))
        }) {
            firestoreService.deleteAccount()

            if (!authenticationService.deleteAccount().success()) throw IllegalStateException("Account deletion was not successful")

            dataStoreService.clearSession()

            _result.postValue(Event(LoggedOut))
        }
    }
}
