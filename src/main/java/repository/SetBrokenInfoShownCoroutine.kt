package repository

import androidx.datastore.preferences.core.MutablePreferences

class SetBrokenInfoShownCoroutine(private val brokenInfoShown: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[brokenInfoShownKey] = brokenInfoShown
    }
}
