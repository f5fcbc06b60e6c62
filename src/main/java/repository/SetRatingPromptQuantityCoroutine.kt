/*
 * Saves the given rating prompt quantity under ratingPromptQuantityKey in the mutable preferences
 * it is invoked with, replacing any earlier value.
 */
package repository

import androidx.datastore.preferences.core.MutablePreferences
import repository.DataStoreKeys.ratingPromptQuantityKey

class SetRatingPromptQuantityCoroutine(private val ratingPromptQuantity: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ratingPromptQuantityKey] = ratingPromptQuantity
    }
}
