/*
 * Writes the given prices group number into mutable preferences under pricesGroupKey when invoked
 * as a suspend function.
 */
package repository

import androidx.datastore.preferences.core.MutablePreferences
import repository.DataStoreKeys.pricesGroupKey

class SetPricesGroupCoroutine(private val pricesGroup: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[pricesGroupKey] = pricesGroup
    }
}
