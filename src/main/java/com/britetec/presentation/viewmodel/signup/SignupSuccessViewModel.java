package com.britetec.presentation.viewmodel.signup;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import signup.SignupSuccessEvent;

import app.repository.SettingsStore;
import app.repository.UserRepository;

import events.Event;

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
}
