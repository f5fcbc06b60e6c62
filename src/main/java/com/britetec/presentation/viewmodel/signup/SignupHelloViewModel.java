package com.britetec.presentation.viewmodel.signup;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import app.signup.SignupHelloEvent;

import events.Event;

/**
 * ViewModel for the "hello" step of the signup process.
 */
public final class SignupHelloViewModel extends BaseViewModel {

    // [LiveData] for signup hello events
    public final MutableLiveData<Event<SignupHelloEvent>> hello = new MutableLiveData<>();
}
