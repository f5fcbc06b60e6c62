package app.repository2

// Data layer: Firebase Performance (implemented by repository.PerformanceRepositoryImpl)
interface PerformanceRepository {
    suspend fun startTrace(name: String)

    suspend fun stopTrace(name: String)
}
