/*
 * Contract for logging one analytics event, with optional details and extra key-value pairs,
 * returning a nullable response.
 */
package app.repository2

import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.domain.entities.QuizzResponse

// Data layer: Firebase Analytics (implemented by repository.AnalyticsSourceImpl)
interface AnalyticsLogger {
    /**
     * event follows a defaulted parameter, so a caller that skips hasUserProperty must pass event
     * by name; extra pairs go through the trailing vararg params.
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
    ): QuizzResponse<Any>?
}
