/*
 * Runs the two loads that follow a finished sign-up or log-in. loadSignup launches LoadSignupJob
 * and loginLoad launches LoginLoadJob, both in the ViewModel's scope on the IO dispatcher. Each
 * has a SignupSuccessErrorHandler bound to this model, wrapped in ActionCollector and added to the
 * context. Both calls return at once, and each call starts an independent job.
 */
package com.britetec.presentation.viewmodel.signup;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import app.signup.SignupSuccessEvent;

import app.repository.SettingsStore;
import app.repository.UserRepository;

import events.Event;

import androidx.lifecycle.ViewModelKt;

import app.ui.animation.ActionCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * ViewModel for handling the successful signup process.
 */
public final class SignupSuccessViewModel extends BaseViewModel {

    public final SettingsStore dataStoreService;

    public final UserRepository firestoreService;

    // [LiveData] for signup success events
    public final MutableLiveData<Event<SignupSuccessEvent>> signupSuccess = new MutableLiveData<>();

    public SignupSuccessViewModel(SettingsStore dataStoreService,
                                  UserRepository firestoreService) {
        this.dataStoreService = dataStoreService;
        this.firestoreService = firestoreService;
    }

    /**
     * Returns the field itself, so reading the field or the getter gives the same LiveData and the
     * same events.
     */
    public final MutableLiveData<Event<SignupSuccessEvent>> getSignupSuccess() {
        return signupSuccess;
    }

    // Loads the new account's user
    public final void loadSignup() {
        // A new error handler is built for each launch, so separate calls do not share one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(new ActionCollector(new SignupSuccessErrorHandler(this))), CoroutineStart.DEFAULT, new LoadSignupJob(this));
    }

    // After a log-in: the account's prices group becomes the app's
    public final void loginLoad() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(new ActionCollector(new SignupSuccessErrorHandler(this))), CoroutineStart.DEFAULT, new LoginLoadJob(this));
    }
}
