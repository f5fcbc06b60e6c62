/*
 * Stores the sound-on flag under soundOnKey in the mutable preferences passed when this suspend
 * function is invoked.
 */
package repository

import androidx.datastore.preferences.core.MutablePreferences
import repository.DataStoreKeys.soundOnKey

class SetSoundOnCoroutine(private val soundOn: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[soundOnKey] = soundOn
    }
}
