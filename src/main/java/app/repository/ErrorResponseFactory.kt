package app.repository

import com.britetec.domain.entities.QuizzResponse

// Service layer: crash reporting (implemented by app.firestore.CrashlyticsServiceImpl)
interface ErrorResponseFactory {
    fun fromError(e: Throwable): QuizzResponse<Any>?

    suspend fun fetchResponse(): QuizzResponse<Any>?

    fun failure(message: String): QuizzResponse<Any>?
}
