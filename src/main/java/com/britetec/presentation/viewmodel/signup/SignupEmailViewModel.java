package com.britetec.presentation.viewmodel.signup;

import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import signup.SignupEvent;

import java.util.List;

import app.repository.AuthRepository;

import events.Event;

/**
 * ViewModel for managing email registration.
 */
public final class SignupEmailViewModel extends BaseViewModel {

    public final AuthRepository authenticationService;

    // [MutableLiveData] for email signup events
    public final MutableLiveData<Event<SignupEvent>> mutableSignup = new MutableLiveData<>();

    // [LiveData] using [mutableSignup], used for observation in the view layer
    public final MutableLiveData<Event<SignupEvent>> signup = mutableSignup;

    // List of avatar IDs
    public List<Integer> avatarIds;

    // Counter for attempts
    public int attemptCount;

    public SignupEmailViewModel(AuthRepository authenticationService) {
        this.authenticationService = authenticationService;
        this.avatarIds = EmptyList.INSTANCE;
    }
}
