/*
 * Reduces each upstream Preferences snapshot to a non-null Boolean by comparing the stored
 * roomJsonVersionKey value with a fixed version, so downstream never receives null, unlike the
 * sibling preference flows.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.DataStoreKeys.roomJsonVersionKey

class RoomPopulatedFlow(
    val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RoomPopulatedCollector(collector))
    }

    /**
     * Any other stored number, whether older or newer, emits false, just as a missing key does, so
     * downstream cannot tell those cases apart.
     */
    class RoomPopulatedCollector(
        val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        // Populated only when the stored version is present and equals 12
        override suspend fun emit(value: Preferences) =
            downstream.emit(
                value[roomJsonVersionKey] == 12
            )
    }
}
