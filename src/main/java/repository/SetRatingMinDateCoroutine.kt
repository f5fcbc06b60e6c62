package repository

import androidx.datastore.preferences.core.MutablePreferences

class SetRatingMinDateCoroutine(private val ratingMinDate: Long) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ratingMinDateKey] = ratingMinDate
    }
}
