package com.britetec.presentation.viewmodel.home;

import androidx.lifecycle.MutableLiveData;

import com.britetec.presentation.base.BaseViewModel;

import app.home.OtherQuizzesEvent;

import events.Event;

/**
 * ViewModel for managing other quizzes.
 */
public final class OtherQuizzesViewModel extends BaseViewModel {

    // [MutableLiveData] for other quizzes events
    public final MutableLiveData<Event<OtherQuizzesEvent>> mutableOtherQuizzes = new MutableLiveData<>();

    // [LiveData] using [mutableOtherQuizzes], used for observation in the view layer
    public final MutableLiveData<Event<OtherQuizzesEvent>> otherQuizzes = mutableOtherQuizzes;

    // Where the catalog of the maker's other apps is read: the setting other_apps_host, set by the screen (empty =
    // the maker's host)
    public String catalogHost = "";

}
