package com.britetec.presentation.viewmodel.login;

import login.LoginEvent;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import app.repository.AuthRepository;

import events.Event;

/**
 * ViewModel for handling login events.
 *
 * @property authenticationService The AuthRepository used for login functionality.
 */
public final class LoginViewModel extends BaseViewModel {

    public final AuthRepository authenticationService;

    // [MutableLiveData] for login events
    public final MutableLiveData<Event<LoginEvent>> mutableLogin = new MutableLiveData<>();

    // [LiveData] using [mutableLogin], used for observation in the view layer
    public final MutableLiveData<Event<LoginEvent>> login = mutableLogin;

    public LoginViewModel(AuthRepository authenticationService) {
        this.authenticationService = authenticationService;
    }
}
