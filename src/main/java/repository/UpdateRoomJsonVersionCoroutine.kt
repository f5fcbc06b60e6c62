/*
 * Sets roomJsonVersionKey to the fixed value 12 in the mutable preferences it is invoked with,
 * taking no arguments.
 */
package repository

import androidx.datastore.preferences.core.MutablePreferences
import repository.DataStoreKeys.roomJsonVersionKey

class UpdateRoomJsonVersionCoroutine : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[roomJsonVersionKey] = 12
    }
}
