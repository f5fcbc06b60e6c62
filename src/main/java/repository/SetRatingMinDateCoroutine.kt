/*
 * Saves the given rating minimum date, a Long, into mutable preferences under ratingMinDateKey
 * when invoked.
 */
package repository

import androidx.datastore.preferences.core.MutablePreferences
import repository.DataStoreKeys.ratingMinDateKey

class SetRatingMinDateCoroutine(private val ratingMinDate: Long) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ratingMinDateKey] = ratingMinDate
    }
}
