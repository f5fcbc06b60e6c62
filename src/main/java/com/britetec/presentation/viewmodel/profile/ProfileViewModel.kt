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
import app.profile.state.ProfileError
import app.profile.state.ProfileState
import app.repository.AuthRepository
import app.repository.SettingsStore
import app.repository.UserRepository

class ProfileViewModel(
    internal val authenticationService: AuthRepository,
    internal val firestoreService: UserRepository,
    internal val dataStoreService: SettingsStore,
) : BaseViewModel() {

    // The sound setting
    @JvmField
    var busy = false
    private val _result = MutableLiveData<Event<ProfileState>>()
    @JvmField
    val results = _result

    fun deleteAccount() {
        viewModelScope.launch(Dispatchers.IO + ActionCollector { e ->
            errorReporter().report(e)
            _result.postValue(Event(ProfileError(e, ProfileAction.DELETE_ACCOUNT)))
        }) {
            firestoreService.deleteAccount()

            authenticationService.deleteAccount()

            dataStoreService.clearSession()

            _result.postValue(Event(LoggedOut.instance))
        }
    }
}
