/*
 * Emits the soundOnKey entry of every Preferences snapshot produced by upstream, giving downstream
 * null when sound has never been configured.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.DataStoreKeys.soundOnKey

class SoundOnFlow(
    val upstream: Flow<Preferences>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(SoundOnCollector(collector))
    }

    class SoundOnCollector(
        val downstream: FlowCollector<Boolean?>
    ) : FlowCollector<Preferences> {

        /**
         * Collectors decide what null means; no default is substituted here before forwarding the
         * value.
         */
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[soundOnKey])
    }
}
