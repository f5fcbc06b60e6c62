package app.repository

// Service layer: performance traces (implemented by app.firestore.StorageRepositoryImpl)
interface StorageRepository {
    suspend fun startTrace(name: String)

    suspend fun stopTrace(name: String)
}
