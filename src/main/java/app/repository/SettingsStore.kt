/*
 * Contract for the app's stored settings, with every member suspending, so reads and writes happen
 * in coroutines. It holds flags, the last token, the booster and rating dates, the rating prompt
 * count, the prices group and the uid, plus five clearing calls (reset, clearSettings, clearCache,
 * clearSession, clearAll) and save.
 */
package app.repository

// Service layer: the app's settings (implemented by app.firestore.DataStoreServiceImpl)
interface SettingsStore {
    suspend fun reset()

    suspend fun setNotifications(enabled: Boolean)

    suspend fun clearSettings()

    suspend fun clearCache()

    suspend fun isOnboarded(): Boolean

    suspend fun isFirstLaunch(): Boolean

    suspend fun isMuted(): Boolean

    suspend fun isHintsEnabled(): Boolean

    suspend fun isVibrationEnabled(): Boolean

    suspend fun getLastToken(): String?

    suspend fun isDarkMode(): Boolean

    suspend fun isSoundEnabled(): Boolean

    suspend fun clearSession()

    suspend fun isPremium(): Boolean

    suspend fun setPricesGroup(pricesGroup: Int)

    suspend fun clearAll()

    /**
     * Nullable unlike the other flags, so callers must handle a missing answer.
     */
    suspend fun isGoogleUser(): Boolean?

    suspend fun getBoosterDate(): Long

    suspend fun setBoosterDate(date: Long)

    suspend fun getRatingMinDate(): Long

    suspend fun storeUserUid(uid: String)

    suspend fun setRatingPromptQuantity(quantity: Int)

    suspend fun save()

    suspend fun getRatingPromptQuantity(): Int

    suspend fun setRatingMinDate(date: Long)

    suspend fun setHomeQuizInfoInfoShown()

    suspend fun setObfuscatedTextsInfoShown()

    suspend fun getPricesGroup(): Int

    suspend fun setAlternativeInfoShown()
}
