package app.repository2

import com.britetec.domain.entities.QuizzResponse

// Data layer: Firebase Crashlytics (implemented by repository.CrashlyticsRepositoryImpl)
interface CrashlyticsRepository {
    fun recordException(e: Throwable): QuizzResponse<Any>?

    fun setUserId(userId: String): QuizzResponse<Any>?
}
