package com.britetec.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britetec.domain.entities.AnalyticsEvent
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.AnalyticsRepository
import app.repository.ErrorResponseFactory
import app.repository.StorageRepository

open class BaseViewModel : ViewModel() {

    /**
     * All three must be assigned before first use; none is set here, so a call reaching an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var performanceService: StorageRepository
    lateinit var analyticsService: AnalyticsRepository
    lateinit var crashlyticsService: ErrorResponseFactory

    /**
     * Forwards every argument unchanged and in order. Because event has no default, Kotlin callers
     * that skip earlier defaults or pass params must use named arguments.
     */
    fun logEvent(
        hasUserProperty: Boolean = false,
        event: AnalyticsEvent,
        loginMethod: String? = null,
        id: Int? = null,
        duration: Int? = null,
        type: String? = null,
        event_type: Int? = null,
        difficulty: String? = null,
        vararg params: Pair<String, Any>
    ) = analyticsService.logEvent(
        hasUserProperty,
        event,
        loginMethod,
        id,
        duration,
        type,
        event_type,
        difficulty,
        *params
    )

    fun reportError(message: String) = crashlyticsService.failure(message)

    companion object {
        // The Java callers' static forms of logEvent (receiver first, Kotlin's default-argument mask last):
        // `BaseViewModel.logEvent(vm, ..., new Pair[0], 217)` and `logEvent$default`, `trackEvent$default`,
        // `sendAnalyticsEvent$default`. Every defaulted parameter is null/false, so the mask changes nothing.
        @JvmStatic
        fun logEvent(
            vm: BaseViewModel, hasUserProperty: Boolean, event: AnalyticsEvent, loginMethod: String?, id: Int?,
            duration: Int?, type: String?, event_type: Int?, difficulty: String?, params: Array<Pair<String, Any>>,
            mask: Int,
        ) = vm.logEvent(hasUserProperty, event, loginMethod, id, duration, type, event_type, difficulty, *params)

        // JvmName exposes the literal name logEvent$default to Java; the mask is accepted and
        // dropped.
        @JvmStatic
        @JvmName("logEvent\$default")
        fun logEventWithMask(
            vm: BaseViewModel, hasUserProperty: Boolean, event: AnalyticsEvent, loginMethod: String?, id: Int?,
            duration: Int?, type: String?, event_type: Int?, difficulty: String?, params: Array<Pair<String, Any>>,
            mask: Int,
        ) = logEvent(vm, hasUserProperty, event, loginMethod, id, duration, type, event_type, difficulty, params, mask)

        // BaseViewModel.trackEvent(vm, ..., params, mask) (CourseDetailsFragment)
        @JvmStatic
        @JvmName("trackEvent")
        fun trackEventStatic(
            vm: BaseViewModel, hasUserProperty: Boolean, event: AnalyticsEvent, loginMethod: String?, id: Int?,
            duration: Int?, type: String?, event_type: Int?, difficulty: String?, params: Array<Pair<String, Any>>,
            mask: Int,
        ) = logEvent(vm, hasUserProperty, event, loginMethod, id, duration, type, event_type, difficulty, params, mask)

        @JvmStatic
        @JvmName("trackEvent\$default")
        fun trackEventWithMask(
            vm: BaseViewModel, hasUserProperty: Boolean, event: AnalyticsEvent, loginMethod: String?, id: Int?,
            duration: Int?, type: String?, event_type: Int?, difficulty: String?, params: Array<Pair<String, Any>>,
            mask: Int,
        ) = logEvent(vm, hasUserProperty, event, loginMethod, id, duration, type, event_type, difficulty, params, mask)

        @JvmStatic
        @JvmName("sendAnalyticsEvent\$default")
        fun sendAnalyticsEventWithMask(
            vm: BaseViewModel, hasUserProperty: Boolean, event: AnalyticsEvent, loginMethod: String?, id: Int?,
            duration: Int?, type: String?, event_type: Int?, difficulty: String?, params: Array<Pair<String, Any>>,
            mask: Int,
        ) = logEvent(vm, hasUserProperty, event, loginMethod, id, duration, type, event_type, difficulty, params, mask)
    }

    /**
     * Builds a new ErrorReporter on each call, so errorHandler and the getters never share one
     * instance.
     */
    fun errorReporter(): ErrorReporter = ErrorReporter(crashlyticsService)

    // errorReporter() under the callers' other name (HelpViewModel.getErrorLogger().log(e), ViewClickListener kind 8)
    fun getErrorLogger(): ErrorReporter = errorReporter()

    // Aliases of the callers (home, course details): getErrorReporter() = errorReporter(); the Kotlin named form
    // trackEvent(screen=, event=, idEvent=, notifyBackend=, value=, params=) = logEvent; startLoading / endLoading =
    // startTrace / stopTrace
    fun getErrorReporter(): ErrorReporter = errorReporter()

    // errorReporter() under the other names of its callers: getErrorHandler().handle(e) (the question pages),
    // errorHandler.handle(e) (ContainerActivityViewModel), errorResponseFactory().fetchResponse() (LaunchAppAction)
    val errorHandler: ErrorReporter get() = errorReporter()

    /**
     * Returns crashlyticsService itself, not wrapped in an ErrorReporter.
     */
    fun errorResponseFactory(): ErrorResponseFactory = crashlyticsService

    /**
     * Maps positionally onto logEvent: notifyBackend to hasUserProperty, idEvent to loginMethod,
     * value to id, screen to type. Duration, event_type and difficulty are always null.
     */
    fun trackEvent(
        screen: String? = null,
        event: AnalyticsEvent,
        idEvent: String? = null,
        notifyBackend: Boolean = false,
        value: Int? = null,
        vararg params: Pair<String, Any>
    ) = logEvent(notifyBackend, event, idEvent, value, null, screen, null, null, *params)

    fun startLoading(traceName: String) = startTrace(traceName)

    // stopTrace under its callers' other name (LeagueDivisionStateHandler)
    fun finishLoading(traceName: String) = stopTrace(traceName)

    // logEvent under the Kotlin named form trackEvent(analyticsEvent=, customName=, customValue=) (league)
    fun trackEvent(analyticsEvent: AnalyticsEvent, customName: String? = null, customValue: String? = null) =
        logEvent(false, analyticsEvent, customName, null, null, customValue)

    fun endLoading(traceName: String) = stopTrace(traceName)

    // Runs on the IO dispatcher; failures are passed to the handler and otherwise ignored.
    fun startTrace(traceName: String) {
        // Start and stop are separate coroutines on the IO pool, so a stopTrace issued right after
        // startTrace may run first. Both are cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO + CoroutineErrorHandler(StartTraceErrorHandler)) {
            performanceService.startTrace(traceName)
        }
    }

    fun stopTrace(traceName: String) {
        // Because this runs in viewModelScope, a stop issued while the ViewModel is being cleared
        // may never reach performanceService.
        viewModelScope.launch(Dispatchers.IO + CoroutineErrorHandler(StopTraceErrorHandler)) {
            performanceService.stopTrace(traceName)
        }
    }
}
