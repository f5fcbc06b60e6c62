/*
 * Reads and writes app settings kept in a Preferences DataStore obtained from the context, as an
 * implementation of CacheRepository. Each getter takes one snapshot of the store's data flow,
 * either through a wrapper flow or a key lookup with map, and fills in a default where the value
 * is absent. Each setter or reset hands a transform object to DataStore.edit, which applies it to
 * a mutable copy of the preferences and suspends until the change is written. The class holds no
 * state besides the context.
 */
package repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.repository2.CacheRepository
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import repository.DataStoreKeys.boosterDateKey
import repository.DataStoreKeys.pricesGroupKey
import repository.DataStoreKeys.ratingMinDateKey

class PreferencesRepository(val context: Context) : CacheRepository {

    /**
     * An absent value defaults to sound on. first() takes the current snapshot instead of waiting
     * for later changes, and it throws if the flow completes without emitting.
     */
    override suspend fun isSoundOn(): Boolean =
        SoundOnFlow(context.getDataStore().data)
            .first() ?: true

    /**
     * Reads boosterDateKey from the first emitted preferences. An unset key maps to null and
     * becomes 0L, as does a flow that emits nothing.
     */
    override suspend fun getBoosterDate(): Long =
        context.getDataStore()
            .data
            .map { preferences ->
                preferences[boosterDateKey]
            }
            .firstOrNull() ?: 0L

    /**
     * Returns whatever the wrapper flow emits first, or null when it emits nothing. The value is
     * neither typed nor defaulted here.
     */
    override suspend fun getPreferencesValue(): Any? =
        CrashlyticsIdFlow(context.getDataStore().data)
            .firstOrNull()

    /**
     * An unset count reads as 0.
     */
    override suspend fun getRatingPromptQuantity(): Int =
        RatingPromptQuantityFlow(context.getDataStore().data)
            .firstOrNull() ?: 0

    /**
     * This and the info-shown getters that follow turn a null stored value into false, so an unset
     * flag reads as not shown.
     */
    override suspend fun isChronoInfoShown(): Boolean =
        ChronoInfoShownFlow(context.getDataStore().data)
            .first() ?: false

    override suspend fun isGuessAllInfoShown(): Boolean =
        GuessAllInfoShownFlow(context.getDataStore().data)
            .first() ?: false

    override suspend fun isHomeQuizInfoShown(): Boolean =
        HomeQuizInfoShownFlow(context.getDataStore().data)
            .first() ?: false

    override suspend fun isObfuscatedTextsInfoShown(): Boolean =
        ObfuscatedTextsInfoShownFlow(context.getDataStore().data)
            .first() ?: false

    /**
     * Uses the same key lookup as getBoosterDate, with 0 for an unset group.
     */
    override suspend fun getPricesGroup(): Int =
        context.getDataStore()
            .data
            .map { preferences ->
                preferences[pricesGroupKey]
            }
            .firstOrNull() ?: 0

    override suspend fun getRatingMinDate(): Long =
        context.getDataStore()
            .data
            .map { preferences ->
                preferences[ratingMinDateKey]
            }
            .firstOrNull() ?: 0L

    /**
     * There is no fallback here, because the wrapper flow's element is a non-null Boolean. first()
     * throws NoSuchElementException if the flow completes empty.
     */
    override suspend fun isRoomPopulated(): Boolean =
        RoomPopulatedFlow(context.getDataStore().data)
            .first()

    override suspend fun getUid(): String? =
        UserUidFlow(context.getDataStore().data)
            .firstOrNull()

    override suspend fun isPlayGamesLoggedIn(): Boolean =
        PlayGamesLoggedInFlow(context.getDataStore().data)
            .first() ?: false

    /**
     * Unlike the other flags, null is passed through, which lets callers tell an unset flag from
     * false.
     */
    override suspend fun isBrokenInfoShown(): Boolean? =
        BrokenInfoShownFlow(context.getDataStore().data)
            .first()

    override suspend fun setSound(isActivated: Boolean) {
        // edit suspends until the transform has been applied and persisted, so a read after this
        // call sees the new value.
        context.getDataStore()
            .edit(SetSoundOnCoroutine(isActivated))
    }

    override suspend fun setBoosterDate(time: Long) {
        context.getDataStore()
            .edit(SetBoosterDateCoroutine(time))
    }

    override suspend fun resetRatingPrompt() {
        context.getDataStore()
            .edit(UpdateRoomJsonVersionCoroutine())
    }

    /**
     * The cast adapts the action object to the suspend (MutablePreferences) -> Unit transform that
     * edit takes, and the other Action-based calls use the same pattern. What gets written comes
     * from the object's own class, not from this method's name.
     */
    override suspend fun resetTutorial() {
        context.getDataStore()
            .edit(SetChronoInfoShownAction(true, null) as suspend (MutablePreferences) -> Unit)
    }

    override suspend fun setRatingPromptQuantity(quantity: Int) {
        context.getDataStore()
            .edit(SetRatingPromptQuantityCoroutine(quantity))
    }

    override suspend fun resetHints() {
        context.getDataStore()
            .edit(SetGuessAllInfoShownAction(true, null) as suspend (MutablePreferences) -> Unit)
    }

    override suspend fun resetStats() {
        context.getDataStore()
            .edit(SetHomeQuizInfoShownAction(true, null) as suspend (MutablePreferences) -> Unit)
    }

    override suspend fun setRatingMinDate(date: Long) {
        context.getDataStore()
            .edit(SetRatingMinDateCoroutine(date))
    }

    override suspend fun resetPurchases() {
        context.getDataStore()
            .edit(SetObfuscatedTextsInfoShownAction(true, null) as suspend (MutablePreferences) -> Unit)
    }

    override suspend fun setUid(uid: String) {
        context.getDataStore()
            .edit(StoreUserUidAction(uid, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * The whole change runs as a single edit transaction, so readers see either all of it or none
     * of it.
     */
    override suspend fun clearPreferences() {
        context.getDataStore()
            .edit(ClearAllDataLambda(2, null) as suspend (MutablePreferences) -> Unit)
    }

    override suspend fun setPricesGroup(group: Int) {
        context.getDataStore()
            .edit(SetPricesGroupCoroutine(group))
    }

    override suspend fun resetBoosters() {
        context.getDataStore()
            .edit(SetPlayGamesLoggedInAction(true, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Stores the flag as given, so false can be written explicitly, unlike the Action-based
     * resets, which are all built with true.
     */
    override suspend fun setBrokenInfoShown(shown: Boolean) {
        context.getDataStore()
            .edit(SetBrokenInfoShownCoroutine(shown))
    }
}
