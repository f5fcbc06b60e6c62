/*
 * Starts a password-reset request for an email address and publishes its outcome as events.
 * resetPassword launches ResetContinuation on the IO dispatcher in the ViewModel's scope, with a
 * ResetErrorNotifier bound to this model, wrapped in ActionCollector and added to the context.
 * passwordReset and mutablePasswordReset are one LiveData under two names.
 */
package com.britetec.presentation.viewmodel.login;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import app.repository.AuthRepository;

import events.Event;

import androidx.lifecycle.ViewModelKt;

import app.ui.animation.ActionCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import password.ResetContinuation;
import password.ResetErrorNotifier;

import login.PasswordResetEvent;

/**
 * ViewModel for managing the forgotten password screen.
 */
public final class ForgottenPasswordViewModel extends BaseViewModel {

    public final AuthRepository authenticationService;

    // [MutableLiveData] for password reset events
    public final MutableLiveData<Event<PasswordResetEvent>> mutablePasswordReset = new MutableLiveData<>();

    // [LiveData] using [mutablePasswordReset], used for observation in the view layer
    public final MutableLiveData<Event<PasswordResetEvent>> passwordReset = mutablePasswordReset;

    public ForgottenPasswordViewModel(AuthRepository authenticationService) {
        super();
        this.authenticationService = authenticationService;
    }

    // Sends the password-reset e-mail
    public final void resetPassword(String email) {
        // Returns at once without checking the address. Each call starts a separate request, and a
        // request still running is cancelled when the ViewModel's scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(new ActionCollector(new ResetErrorNotifier(this))), CoroutineStart.DEFAULT, new ResetContinuation(this, email));
    }
}
