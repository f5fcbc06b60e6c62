package com.britetec.presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britetec.presentation.base.BaseViewModel
import com.britetec.presentation.view.profile.ProfileAction
import events.Event
import app.ui.animation.ActionCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.state.LoggedOut
import profilestates.ProfileFailureState
import app.profile.state.ProfileState
import app.repository.AuthRepository
import app.repository.SettingsStore
import app.repository.UserRepository

class ProfileViewModel(
    private val authenticationService: AuthRepository,
    private val firestoreService: UserRepository,
    private val dataStoreService: SettingsStore,
) : BaseViewModel() {

    private var busy = false
    private val _result = MutableLiveData<Event<ProfileState>>()
    val results = _result

    fun deleteAccount() {
        viewModelScope.launch(Dispatchers.IO + ActionCollector { e ->
            errorReporter().report(e)
            _result.postValue(Event(ProfileFailureState(e, ProfileAction.DELETE_ACCOUNT)))
        }) {
            firestoreService.deleteAccount()

            authenticationService.deleteAccount()

            dataStoreService.clearSession()

            _result.postValue(Event(LoggedOut))
        }
    }
}
