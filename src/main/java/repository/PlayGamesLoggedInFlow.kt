/*
 * Exposes the playGamesLoggedInKey entry of each upstream Preferences snapshot as a Boolean? flow,
 * emitting null until some value has been stored under that key.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.DataStoreKeys.playGamesLoggedInKey

class PlayGamesLoggedInFlow(
    val upstream: Flow<Preferences>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(PlayGamesLoggedInCollector(collector))
    }

    class PlayGamesLoggedInCollector(
        val downstream: FlowCollector<Boolean?>
    ) : FlowCollector<Preferences> {

        /**
         * Forwards every snapshot's value, including repeats, because no distinctUntilChanged step
         * sits between upstream and downstream.
         */
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[playGamesLoggedInKey])
    }
}
