/*
 * Lifts the String stored under uidKey out of each upstream Preferences snapshot and passes it
 * downstream, null while no uid has been saved.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.DataStoreKeys.uidKey

class UserUidFlow(
    val upstream: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserUidCollector(collector))
    }

    class UserUidCollector(
        val downstream: FlowCollector<String?>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // The lookup returns null rather than throwing when uidKey is absent.
            val data = value[uidKey]
            // An empty string is forwarded as is; only a missing key becomes null.
            downstream.emit(data)
        }
    }
}
