/*
 * Implements StorageRepository's trace calls by logging each one and passing the trace name
 * unchanged to PerformanceRepository, so starting and stopping under one name pair up there.
 */
package app.firestore

import app.repository.StorageRepository
import app.repository2.PerformanceRepository
import logging.Logger

class StorageRepositoryImpl(
    private val performanceRepository: PerformanceRepository
) : StorageRepository {

    override suspend fun startTrace(name: String) {
        Logger.log("Performance : startTrace")
        performanceRepository.startTrace(name)
    }

    override suspend fun stopTrace(name: String) {
        Logger.log("Performance : stopTrace")
        performanceRepository.stopTrace(name)
    }
}
