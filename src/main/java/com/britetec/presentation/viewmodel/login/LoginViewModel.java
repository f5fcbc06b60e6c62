package com.britetec.presentation.viewmodel.login;

import login.LoginContinuation;
import login.LoginErrorHandler;
import login.LoginEvent;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.signup.SignupMode;

import app.repository.AuthRepository;

import events.Event;

import androidx.lifecycle.ViewModelKt;

import app.ui.animation.ActionCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

    // The log-in button (LOGIN, or REAUTHENTICATE before a change of the account)
    public final void login(SignupMode signupMode, String email, String password) {
        // Nothing is checked here, unlike signup. Email, password and signupMode go to
        // LoginContinuation unchanged. The job runs on IO with LoginErrorHandler attached and is
        // cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(new ActionCollector(new LoginErrorHandler(this))), CoroutineStart.DEFAULT, new LoginContinuation(signupMode, this, email, password));
    }
}
