/*
 * Maps each upstream Preferences snapshot to its chronoInfoShownKey entry, yielding null while the
 * key has never been written, and forwards it unchanged to whoever collects this flow.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.DataStoreKeys.chronoInfoShownKey

class ChronoInfoShownFlow(
    val upstream: Flow<Preferences>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Suspends until upstream finishes; each collect call gets its own adapter wrapping that
        // caller's collector.
        upstream.collect(ChronoInfoShownCollector(collector))
    }

    class ChronoInfoShownCollector(
        val downstream: FlowCollector<Boolean?>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) =
            downstream.emit(value[chronoInfoShownKey])
    }
}
