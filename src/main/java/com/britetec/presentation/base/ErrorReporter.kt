package com.britetec.presentation.base

import app.repository.ErrorResponseFactory
import quizz.error.QuizzException

// The ViewModels' crash reporter, over the Crashlytics service (the callers' errorReporter(), getErrorReporter(),
// getLogger(), getErrorHandler() and errorLogger() are this one accessor)
class ErrorReporter(private val crashlyticsService: ErrorResponseFactory) {
    fun report(error: Throwable) {
        crashlyticsService.fromError(error)
    }

    fun report(message: String) {
        crashlyticsService.failure(message)
    }

    fun handle(error: QuizzException) = report(error)

    fun log(value: Any) = if (value is Throwable) report(value) else report(value.toString())
}
