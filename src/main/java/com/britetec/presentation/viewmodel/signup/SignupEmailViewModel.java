/*
 * Validates the sign-up form on the calling thread and, if it passes, starts account creation in
 * the ViewModel's scope. Each outcome is an Event posted to one LiveData, exposed as both
 * mutableSignup and signup. A failed check posts one error event and stops. A passing form posts a
 * loading event, then launches SignupContinuation on the IO dispatcher, with a SignupErrorHandler
 * bound to this model, wrapped in ActionCollector and added to the context.
 */
package com.britetec.presentation.viewmodel.signup;

import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.signup.SignupMode;

import signup.SignupContinuation;
import signup.SignupErrorHandler;

import signupevents.DifferentPasswordEvent;
import signupevents.InvalidEmailEvent;
import signupevents.ShowEmailLoadingEvent;
import signup.SignupEvent;
import signupevents.WeakPasswordEvent;

import java.util.List;

import app.repository.AuthRepository;

import events.Event;

import androidx.lifecycle.ViewModelKt;

import app.ui.animation.ActionCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        // Starts as Kotlin's read-only empty list, so code that fills it must assign a new list
        // rather than add to it.
        this.avatarIds = EmptyList.INSTANCE;
    }

    // The sign-up button: checks the form, then creates or links the account
    public final void signup(SignupMode signupMode, String email, String password, String confirmPassword) {
        // Checks run in this order and the first failure wins. Password "abcdef" with confirmation
        // "abcdeg" reports different passwords even if the email is empty. A null password throws
        // here; a null confirmation counts as different.
        if (!password.equals(confirmPassword)) {
            mutableSignup.postValue(new Event<>(DifferentPasswordEvent.INSTANCE));
            return;
        }
        // Length counts chars: "abc12" (5) is weak, while "abc123" (6) passes.
        if (password.length() < 6) {
            mutableSignup.postValue(new Event<>(WeakPasswordEvent.INSTANCE));
            return;
        }
        // Only emptiness is checked, so a blank or malformed address goes on to the service. A
        // null email throws here.
        if (email.length() == 0) {
            mutableSignup.postValue(new Event<>(InvalidEmailEvent.INSTANCE));
            return;
        }
        // postValue may be called from any thread; observers receive the value later, on the main
        // thread.
        mutableSignup.postValue(new Event<>(ShowEmailLoadingEvent.INSTANCE));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(new ActionCollector(new SignupErrorHandler(this))), CoroutineStart.DEFAULT, new SignupContinuation(signupMode, this, email, password));
    }
}
