package app.repository

import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.domain.entities.QuizzResponse

// Service layer: analytics events (implemented by app.firestore.AnalyticsRepositoryImpl).
// A CUSTOM event is named by loginMethod, a SCREEN_VIEW by its screen; type is the screen the event comes from.
interface AnalyticsRepository {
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
