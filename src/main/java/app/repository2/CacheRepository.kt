/*
 * Contract for locally cached preferences, all suspending: getters for sound, the booster and
 * rating dates, the rating prompt count, the prices group, the uid and several info-shown flags;
 * setters for some of these; and reset calls for the tutorial, hints, stats, purchases, boosters
 * and rating prompt.
 */
package app.repository2

// Data layer: the DataStore settings (implemented by repository.PreferencesRepository)
interface CacheRepository {
    suspend fun isSoundOn(): Boolean

    suspend fun getBoosterDate(): Long

    /**
     * Untyped and nullable, so callers must check and cast the value.
     */
    suspend fun getPreferencesValue(): Any?

    suspend fun getRatingPromptQuantity(): Int

    suspend fun isChronoInfoShown(): Boolean

    suspend fun isGuessAllInfoShown(): Boolean

    suspend fun isHomeQuizInfoShown(): Boolean

    suspend fun isObfuscatedTextsInfoShown(): Boolean

    suspend fun getPricesGroup(): Int

    suspend fun getRatingMinDate(): Long

    suspend fun isRoomPopulated(): Boolean

    suspend fun getUid(): String?

    suspend fun isPlayGamesLoggedIn(): Boolean

    /**
     * Nullable, so callers may get a state that is neither true nor false.
     */
    suspend fun isBrokenInfoShown(): Boolean?

    suspend fun setSound(isActivated: Boolean)

    suspend fun setBoosterDate(time: Long)

    suspend fun resetRatingPrompt()

    suspend fun resetTutorial()

    suspend fun setRatingPromptQuantity(quantity: Int)

    suspend fun resetHints()

    suspend fun resetStats()

    suspend fun setRatingMinDate(date: Long)

    suspend fun resetPurchases()

    suspend fun setUid(uid: String)

    suspend fun clearPreferences()

    suspend fun setPricesGroup(group: Int)

    suspend fun resetBoosters()

    suspend fun setBrokenInfoShown(shown: Boolean)
}
