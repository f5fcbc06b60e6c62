package com.britetec.presentation.base

import app.repository.ErrorResponseFactory

/** The ViewModels' crash reporter (BaseViewModel.errorReporter()): records errors through the crash service. */
class ErrorReporter(private val crashlyticsService: ErrorResponseFactory) {
    fun report(e: Throwable) {
        crashlyticsService.fromError(e)
    }

    fun report(message: String) {
        crashlyticsService.failure(message)
    }
}
