/*
 * Writes the given booster date into the preferences under boosterDateKey, as a suspend function
 * passed a mutable preferences object.
 */
package repository

import androidx.datastore.preferences.core.MutablePreferences
import repository.DataStoreKeys.boosterDateKey

class SetBoosterDateCoroutine(private val boosterDate: Long) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[boosterDateKey] = boosterDate
    }
}
