/*
 * Stores whether the broken info was shown, setting brokenInfoShownKey in the mutable preferences
 * it is invoked with.
 */
package repository

import androidx.datastore.preferences.core.MutablePreferences
import repository.DataStoreKeys.brokenInfoShownKey

class SetBrokenInfoShownCoroutine(private val brokenInfoShown: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[brokenInfoShownKey] = brokenInfoShown
    }
}
