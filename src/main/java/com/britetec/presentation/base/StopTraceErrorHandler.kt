/*
 * Error callback that BaseViewModel.stopTrace hands to CoroutineErrorHandler; invoke ignores the
 * exception.
 */
package com.britetec.presentation.base

import quizz.error.QuizzException

object StopTraceErrorHandler : (QuizzException) -> Unit{
    override fun invoke(e: QuizzException) {
    }
}
