/*
 * Sends app events to Firebase Analytics. logEvent chooses an event name, copies each non-null
 * optional argument and every extra pair into a Bundle, logs it, and always returns an empty
 * QuizzResponse.
 */
package repository

import android.os.Bundle
import app.repository2.AnalyticsLogger
import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.domain.entities.QuizzResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsSourceImpl : AnalyticsLogger {

    // A screen view is logged as Firebase's screen_view; a custom event under its own name (loginMethod)
    override fun logEvent(
        hasUserProperty: Boolean,
        event: AnalyticsEvent,
        loginMethod: String?,
        id: Int?,
        duration: Int?,
        type: String?,
        event_type: Int?,
        difficulty: String?,
        vararg params: Pair<String, Any>
    ): QuizzResponse<Any>? {
        // Anything but a screen view is named by loginMethod when given, else by the enum name
        // lowercased, e.g. a constant LEVEL_UP with no loginMethod logs as "level_up".
        val name = if (event == AnalyticsEvent.SCREEN_VIEW) FirebaseAnalytics.Event.SCREEN_VIEW else loginMethod ?: event.name.lowercase()
        val bundle = Bundle()
        // The type argument is stored as Firebase's screen name parameter.
        type?.let { bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, it) }
        id?.let { bundle.putInt("id", it) }
        duration?.let { bundle.putInt("duration", it) }
        event_type?.let { bundle.putInt("event_type", it) }
        difficulty?.let { bundle.putString("difficulty", it) }
        // Extra values are stored as strings, e.g. Pair("score", 12) becomes "12".
        params.forEach { (key, value) -> bundle.putString(key, value.toString()) }
        Firebase.analytics.logEvent(name, bundle)
        // Logging reports no outcome, so callers always receive an empty, non-null response.
        return QuizzResponse()
    }
}
