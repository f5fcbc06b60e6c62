package repository

import androidx.datastore.preferences.core.MutablePreferences

class SetPricesGroupCoroutine(private val pricesGroup: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[pricesGroupKey] = pricesGroup
    }
}
