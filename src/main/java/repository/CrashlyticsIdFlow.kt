package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.DataStoreKeys.crashlyticsUidKey

// Maps stored preferences to the saved Crashlytics id (null when not stored yet)
class CrashlyticsIdFlow(private val upstream: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits on every upstream preferences change, so the same id can be emitted repeatedly.
        upstream.collect {
            val value = it[crashlyticsUidKey]
            collector.emit(value)
        }
    }
}
