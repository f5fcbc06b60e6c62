package com.britetec.presentation.viewmodel.modales;

import androidx.lifecycle.MutableLiveData;

import courseunlock.CourseUnlockState;
import courseunlock.CourseUnlockSuccess;

import com.britetec.presentation.base.BaseViewModel;

import app.repository.SettingsStore;

import events.Event;

/**
 * ViewModel for the CourseUnlocked modal screen.
 *
 * @property dataStoreService The service used to store and retrieve persistent application data.
 */
public final class SuccessCourseUnlockedViewModel extends BaseViewModel {

    public final SettingsStore dataStoreService;

    // [MutableLiveData] for CourseUnlocked events
    public final MutableLiveData<Event<CourseUnlockState>> courseUnlocked = new MutableLiveData<>();

    public SuccessCourseUnlockedViewModel(SettingsStore dataStoreService) {
        this.dataStoreService = dataStoreService;
    }

    // The modal is shown once its course is unlocked: the success plays the victory sound
    public final void onCourseUnlockedShown() {
        // setValue must run on the main thread, because LiveData throws when it is called from
        // another thread. Each call wraps a new Event, so calling twice delivers the success
        // twice.
        courseUnlocked.setValue(new Event<>(CourseUnlockSuccess.INSTANCE));
    }
}
