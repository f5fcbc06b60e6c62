package repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import domain.CacheRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class PreferencesRepository(val context: Context) : CacheRepository {

    override suspend fun isSoundOn(): Boolean =
        SoundOnFlow(context.getDataStore().data)
            .first() ?: true

    override suspend fun getBoosterDate(): Long =
        context.getDataStore()
            .data
            .map { preferences ->
                preferences[BOOSTER_DATE_KEY]
            }
            .firstOrNull() ?: 0L

    override suspend fun getPreferencesValue(): Any? =
        PreferencesValueFlow(context.getDataStore().data)
            .firstOrNull()

    override suspend fun getRatingPromptQuantity(): Int =
        RatingPromptQuantityFlow(context.getDataStore().data)
            .firstOrNull() ?: 0

    override suspend fun isChronoInfoShown(): Boolean =
        ChronoInfoShownFlow(context.getDataStore().data)
            .first()

    override suspend fun isGuessAllInfoShown(): Boolean =
        GuessAllInfoShownFlow(context.getDataStore().data)
            .first()

    override suspend fun isHomeQuizInfoShown(): Boolean =
        HomeQuizInfoShownFlow(context.getDataStore().data)
            .first()

    override suspend fun isObfuscatedTextsInfoShown(): Boolean =
        ObfuscatedTextsInfoShownFlow(context.getDataStore().data)
            .first()

    override suspend fun getPricesGroup(): Int =
        context.getDataStore()
            .data
            .map { preferences ->
                preferences[PRICES_GROUP_KEY]
            }
            .firstOrNull() ?: 0

    override suspend fun getRatingMinDate(): Long =
        context.getDataStore()
            .data
            .map { preferences ->
                preferences[RATING_MIN_DATE_KEY]
            }
            .firstOrNull() ?: 0L

    override suspend fun isRoomPopulated(): Boolean =
        RoomPopulatedFlow(context.getDataStore().data)
            .first()

    override suspend fun getUid(): String? =
        UserUidFlow(context.getDataStore().data)
            .firstOrNull()

    override suspend fun isPlayGamesLoggedIn(): Boolean =
        PlayGamesLoggedInFlow(context.getDataStore().data)
            .first() ?: false

    override suspend fun isBrokenInfoShown(): Boolean =
        BrokenInfoShownFlow(context.getDataStore().data)
            .first()

    override suspend fun setSound(isActivated: Boolean) {
        context.getDataStore()
            .edit(SetSoundOnCoroutine(isActivated))
    }

    override suspend fun setBoosterDate(time: Long) {
        context.getDataStore()
            .edit(SetBoosterDateCoroutine(time))
    }

    override suspend fun resetRatingPrompt() {
        context.getDataStore()
            .edit(UpdateRoomJsonVersionCoroutine(2))
    }

    override suspend fun resetTutorial() {
        context.getDataStore()
            .edit(ResetTutorialCoroutine(true))
    }

    override suspend fun setRatingPromptQuantity(quantity: Int) {
        context.getDataStore()
            .edit(SetRatingPromptQuantityCoroutine(quantity))
    }

    override suspend fun resetHints() {
        context.getDataStore()
            .edit(ResetHintsCoroutine(true))
    }

    override suspend fun resetStats() {
        context.getDataStore()
            .edit(ResetStatsCoroutine(true))
    }

    override suspend fun setRatingMinDate(date: Long) {
        context.getDataStore()
            .edit(SetRatingMinDateCoroutine(date))
    }

    override suspend fun resetPurchases() {
        context.getDataStore()
            .edit(ResetPurchasesCoroutine(true))
    }

    override suspend fun setUid(uid: String) {
        context.getDataStore()
            .edit(SetUidCoroutine(uid))
    }

    override suspend fun clearPreferences() {
        context.getDataStore()
            .edit(ClearPreferencesCoroutine(2))
    }

    override suspend fun setPricesGroup(group: Int) {
        context.getDataStore()
            .edit(SetPricesGroupCoroutine(group))
    }

    override suspend fun resetBoosters() {
        context.getDataStore()
            .edit(ResetBoostersCoroutine(true))
    }

    override suspend fun setBrokenInfoShown(shown: Boolean) {
        context.getDataStore()
            .edit(SetBrokenInfoShownCoroutine(shown))
    }
}
