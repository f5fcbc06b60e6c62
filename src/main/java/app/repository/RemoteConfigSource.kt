/*
 * Contract for remote-config values: plain getters returning ints, a long, flags and texts, one
 * suspending getPrice that maps a price to an Int, and two Task<Boolean> calls,
 * initializeRemoteConfig and fetchAndActivate2. fetch has a body that forwards to
 * fetchAndActivate2, so implementers need not supply it.
 */
package app.repository

import com.google.android.gms.tasks.Task

// Service layer: the remote config values (implemented by app.firestore.RemoteConfigSourceImpl)
interface RemoteConfigSource {
    fun getRatingPromptQuantity(): Int

    fun getObsoleteVersion(): Long

    fun isRefillAutoAd(): Boolean

    fun isDebugShop(): Boolean

    suspend fun getPrice(price: Int): Int

    fun getPricesGroup(): Int

    fun isRemoteConfigReady(): Boolean

    fun getInformationText(): String

    fun getPromoPackStart(): Int

    fun getStarterDuration(): Int

    fun getBoosterDuration(): Int

    fun getBlockerText(): String

    fun getPromoPackEnd(): Int

    fun getAdFrequency(): Int

    fun getCustomAdQuantity(): Int

    fun initializeRemoteConfig(): Task<Boolean>

    fun fetchAndActivate2(): Task<Boolean>

    // fetchAndActivate2 under the name ContainerInitListener calls it by
    fun fetch(): Task<Boolean> = fetchAndActivate2()
}
