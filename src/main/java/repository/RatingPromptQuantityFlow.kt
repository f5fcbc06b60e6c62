/*
 * Converts each upstream Preferences snapshot into the Int stored under ratingPromptQuantityKey,
 * emitting null rather than zero when that key has not been written.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.DataStoreKeys.ratingPromptQuantityKey

class RatingPromptQuantityFlow(
    val upstream: Flow<Preferences>
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(RatingPromptQuantityCollector(collector))
    }

    class RatingPromptQuantityCollector(
        val downstream: FlowCollector<Int?>
    ) : FlowCollector<Preferences> {

        /**
         * Callers needing a count must choose their own default for null, because this step
         * applies no fallback.
         */
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[ratingPromptQuantityKey])
    }
}
