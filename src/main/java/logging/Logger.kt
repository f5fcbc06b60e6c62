package logging

import android.util.Log

// The app's log: every service call is written under the tag "Quizz"
object Logger {
    private const val TAG = "Quizz"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }
}
