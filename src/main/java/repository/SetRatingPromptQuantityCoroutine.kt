package repository

import androidx.datastore.preferences.core.MutablePreferences

class SetRatingPromptQuantityCoroutine(private val ratingPromptQuantity: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ratingPromptQuantityKey] = ratingPromptQuantity
    }
}
