/*
 * Passes analytics events unchanged to an analytics logger and returns its response, which may be
 * null.
 */
package app.firestore

import app.repository.AnalyticsRepository
import app.repository2.AnalyticsLogger
import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.domain.entities.QuizzResponse

class AnalyticsRepositoryImpl(
    private val analyticsSource: AnalyticsLogger
) : AnalyticsRepository {

    /**
     * The vararg params are spread again with * so the logger receives each pair as a separate
     * argument rather than one array.
     */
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
    ): QuizzResponse<Any>? = analyticsSource.logEvent(
        hasUserProperty, event, loginMethod, id, duration, type, event_type, difficulty, *params
    )
}
