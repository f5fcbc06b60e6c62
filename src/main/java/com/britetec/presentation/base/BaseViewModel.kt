package com.britetec.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britetec.domain.entities.AnalyticsEvent
import app.ui.animation.ActionCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.AnalyticsRepository
import app.repository.ErrorResponseFactory
import app.repository.StorageRepository

open class BaseViewModel : ViewModel() {

    lateinit var performanceService: StorageRepository
    lateinit var analyticsService: AnalyticsRepository
    lateinit var crashlyticsService: ErrorResponseFactory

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

    fun errorReporter() = ErrorReporter(crashlyticsService)

    // Runs on the IO dispatcher; failures are passed to the handler and otherwise ignored.
    fun startTrace(traceName: String) {
        viewModelScope.launch(Dispatchers.IO + ActionCollector(StartTraceErrorHandler)) {
            performanceService.startTrace(traceName)
        }
    }

    fun stopTrace(traceName: String) {
        viewModelScope.launch(Dispatchers.IO + ActionCollector(StopTraceErrorHandler)) {
            performanceService.stopTrace(traceName)
        }
    }
}
