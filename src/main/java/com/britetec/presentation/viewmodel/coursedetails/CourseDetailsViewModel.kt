/*
 * Backs a course details screen: each action runs on an IO coroutine and reports its outcome as a
 * one-shot Event<ViewState> posted to state. videoWatched credits energy and then chains into
 * startQuiz, which reloads the cached user and posts either NoEnergyState or QuizStartState.
 * userEntity and courseEntity must be assigned before either of those runs, and courseId is copied
 * into QuizStartState. In every action, the error lambda passed with the dispatcher reports a
 * QuizzException and posts ErrorState.
 */
package com.britetec.presentation.viewmodel.coursedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.UserEntity
import com.britetec.presentation.base.BaseViewModel
import quizz.error.QuizzException
import events.Event
import app.ui.animation.ActionCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.ContentRepository
import app.repository.RemoteConfigSource
import app.repository.SettingsStore
import app.repository.UserRepository
import states.CooldownState
import states.ErrorState
import states.HideInfoBubbleState
import states.NoEnergyState
import states.QuizStartState
import states.ViewState
import util.AppClock

class CourseDetailsViewModel(
    val courseService: ContentRepository,
    val firestoreService: UserRepository,
    val dataStoreService: SettingsStore,
    val remoteConfigService: RemoteConfigSource
) : BaseViewModel() {



    /**
     * Backs both state and getState(); coroutines use postValue so updates reach observers on the
     * main thread.
     */
    private val _state = MutableLiveData<Event<ViewState>>()
    // A field for the Java screen and lambdas (getViewModel().state)
    @JvmField
    val state: MutableLiveData<Event<ViewState>> = _state

    fun getState(): MutableLiveData<Event<ViewState>> = state

    /** What a tap on the screen's container does (ViewClickListener kind 3): the lesson info bubble closes. */
    fun interface ActionHandler {
        fun handle()
    }

    @JvmField
    val actionHandler = ActionHandler { _state.value = Event(HideInfoBubbleState) }

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userEntity: UserEntity
    lateinit var courseEntity: CourseEntity
    @JvmField
    var courseId: Int = 0

    fun videoWatched(videoId: Int, part: Int?, sectionId: Int?) {
        val exceptionHandler = ActionCollector { error: QuizzException ->
            errorReporter().report(error)
            _state.postValue(Event(ErrorState(error)))
        }

        val dispatcher = Dispatchers.IO + exceptionHandler

        viewModelScope.launch(dispatcher) {

            // The reward is sized from the pack flag of the user held before the refresh below.
            val result = firestoreService.addEnergies(AppClock.energyReward(userEntity.pack))


            // The refresh runs whether or not addEnergies succeeded.
            userEntity = firestoreService.getCachedUser()


            // startQuiz launches its own coroutine and reloads the user again; a failed result
            // posts ErrorState(0).
            if(result.success()) startQuiz(videoId, part, sectionId)
            else _state.postValue(Event(ErrorState(0)))
        }
    }

    fun startQuiz(videoId: Int, part: Int?, sectionId: Int?) {
        val exceptionHandler = ActionCollector { error: QuizzException ->
            errorReporter().report(error)
            _state.postValue(Event(ErrorState(error)))
        }

        val dispatcher = Dispatchers.IO + exceptionHandler

        viewModelScope.launch(dispatcher) {

            userEntity = firestoreService.getCachedUser()

            // Pack holders skip the energy check; for example, energy 0 without a pack posts
            // NoEnergyState with the lesson ids so the screen can retry.
            if(userEntity.currentEnergy <= 0 && !userEntity.pack) {

                val isDebugEnabled = remoteConfigService.isRefillAutoAd()
                val gems = userEntity.gems

                _state.postValue(
                    Event(
                        NoEnergyState(
                            isDebugEnabled,
                            gems,
                            userEntity.pack,
                            videoId, part, sectionId,
                        )
                    )
                )

                return@launch
            }

            val video = courseEntity.lessons.find { it.lessonId == videoId }
            // Remaining stars: with maxStars 30 and lesson stars summing to 12, this gives 18.
            val maxStars = courseEntity.maxStars - courseEntity.lessons.sumOf { it.stars }
            // A lessonId not found in the course counts as not broken.
            val isBroken = video?.broken ?: false

            // The energy passed is currentEnergy minus one; nothing is deducted or stored here.
            _state.postValue(
                Event(
                    QuizStartState(
                        courseId,
                        videoId, part, sectionId,
                        userEntity.currentEnergy - 1,
                        maxStars,
                        isBroken
                    )
                )
            )
        }
    }

    fun resetBooster() {
        val exceptionHandler = ActionCollector { error: QuizzException ->
            errorReporter().report(error)
            _state.postValue(Event(ErrorState(error)))
        }

        val dispatcher = Dispatchers.IO + exceptionHandler

        viewModelScope.launch(dispatcher) {
            val duration = remoteConfigService.getBoosterDuration()
            // duration is in minutes
            val nextTimestamp = System.currentTimeMillis() + 60000 * duration
            dataStoreService.setBoosterDate(nextTimestamp)
            _state.postValue(Event(CooldownState(duration * 60)))
        }
    }
}
