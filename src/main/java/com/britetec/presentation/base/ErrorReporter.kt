package com.britetec.presentation.base

import app.repository.ErrorResponseFactory
import quizz.error.QuizzException

// The ViewModels' crash reporting, under the one accessor BaseViewModel.errorReporter()
// (callers also spelled it getErrorHandler().handle, getErrorReporter().report, getLogger().log).
class ErrorReporter(private val crashlyticsService: ErrorResponseFactory) {
    fun report(e: Throwable) {
        crashlyticsService.fromError(e)
    }

    fun report(message: String) {
        crashlyticsService.failure(message)
    }

    fun handle(e: QuizzException) {
        crashlyticsService.fromError(e)
    }

    fun log(message: Any) {
        crashlyticsService.failure(message.toString())
    }
}
