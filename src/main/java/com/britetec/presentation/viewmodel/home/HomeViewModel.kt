/*
 * Turns home-screen actions into one-shot Event objects posted to a LiveData the screen observes.
 * Each action launches a coroutine on Dispatchers.IO in viewModelScope. Its ActionCollector
 * reports any thrown error and posts a HomeError, so failures reach the screen as events. Quiz
 * start is gated by the cached user's energy or pack flag, and the rewarded-video path adds energy
 * and then re-enters that same gate.
 */
package com.britetec.presentation.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britetec.presentation.base.BaseViewModel
import events.Event
import app.ui.animation.ActionCollector
import app.home.HomeBoosterReset
import app.home.HomeError
import app.home.HomeEvent
import app.home.HomeNotEnoughEnergy
import app.home.HomeStartQuiz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.AuthRepository
import app.repository.ContentRepository
import app.repository.RemoteConfigSource
import app.repository.ServerTimeRepository
import app.repository.SettingsStore
import app.repository.UserRepository
import util.AppClock

class HomeViewModel(
    val firestoreService: UserRepository,
    val courseService: ContentRepository,
    val utilsService: ServerTimeRepository,
    val dataStoreService: SettingsStore,
    val authenticationService: AuthRepository,
    val remoteConfigService: RemoteConfigSource
) : BaseViewModel() {

    /**
     * It is exposed as a plain field for Java callers. Every update uses postValue because updates
     * come from IO threads.
     */
    @JvmField
    val mutableUiState = MutableLiveData<Event<HomeEvent>>()
    // A field for the Java screen (HomeFragment reads viewModel.uiState)
    @JvmField
    val uiState: MutableLiveData<Event<HomeEvent>> = mutableUiState

    /**
     * This returns the same object as uiState and mutableUiState, so all three names observe one
     * stream.
     */
    fun getUiState(): MutableLiveData<Event<HomeEvent>> = uiState

    fun resetBooster() {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { error ->
                errorReporter().report(error)
                mutableUiState.postValue(Event(HomeError(error)))
            }
        ) {
            // Booster duration is given in minutes
            val time = remoteConfigService.getBoosterDuration()
            // Example: a duration of 30 adds 30 * 60 * 1000 = 1,800,000 ms to the current
            // wall-clock time, and the result is stored as the booster's end date.
            dataStoreService.setBoosterDate(System.currentTimeMillis() + (time * 60 * 1000))
            // The event carries the duration in seconds, so 30 minutes becomes 1800.
            mutableUiState.postValue(Event(HomeBoosterReset(time * 60)))
        }
    }

    fun startQuiz(lessonId: Int, choosedStars: Int?) {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { error ->
                errorReporter().report(error)
                mutableUiState.postValue(Event(HomeError(error)))
            }
        ) {
            val cachedUser = firestoreService.getCachedUser()

            // A true pack flag lets the quiz start even with zero energy.
            if (cachedUser.currentEnergy > 0 || cachedUser.pack) {
                // The energy passed on is the cached value minus one, and this method never writes
                // that decrement back to the repository.
                mutableUiState.postValue(Event(HomeStartQuiz(
                    lessonId,
                    cachedUser.currentEnergy - 1,
                    choosedStars,
                    cachedUser.starsLearnedLesson,
                    cachedUser.starsLearnedLessonChrono
                )))
            } else {
                val debug = remoteConfigService.isRefillAutoAd()
                mutableUiState.postValue(Event(HomeNotEnoughEnergy(
                    debug,
                    cachedUser.gems,
                    cachedUser.pack,
                    lessonId,
                    choosedStars,
                )))
            }
        }
    }

    fun videoWatched(lessonId: Int, choosedStars: Int?) {
        viewModelScope.launch(
            Dispatchers.IO + ActionCollector { error ->
                errorReporter().report(error)
                mutableUiState.postValue(Event(HomeError(error)))
            }
        ) {
            val user = firestoreService.getCachedUser()
            val time = AppClock.energyReward(user.pack)
            val result = firestoreService.addEnergies(time)
            if (result.success()) {
                // This launches a separate coroutine that re-reads the cached user and repeats the
                // energy check, so the screen gets HomeStartQuiz or HomeNotEnoughEnergy.
                startQuiz(lessonId, choosedStars)
            } else {
                // Unlike the handler's HomeError, this one carries no exception because nothing
                // was thrown.
                mutableUiState.postValue(Event(HomeError()))
            }
        }
    }
}
