/*
 * Error callback that BaseViewModel.startTrace hands to CoroutineErrorHandler; invoke ignores the
 * exception.
 */
package com.britetec.presentation.base

import quizz.error.QuizzException

object StartTraceErrorHandler : (QuizzException) -> Unit {
    override fun invoke(e: QuizzException) {
    }
}
