/*
 * Exposes remote config values through a source interface by delegating every call to a remote
 * config repository. Each method logs its own name before delegating and returns the repository's
 * value unchanged, so this class holds no state and adds no defaults. getPrice is the only
 * suspending call. initializeRemoteConfig and fetchAndActivate2 return the repository's Play
 * services tasks directly, so the caller observes their completion and errors.
 */
package app.firestore

import app.repository.RemoteConfigSource
import app.repository2.RemoteConfigRepository
import com.google.android.gms.tasks.Task
import logging.Logger

class RemoteConfigSourceImpl(
    private val remoteConfigRepository: RemoteConfigRepository
) : RemoteConfigSource {

    override fun getRatingPromptQuantity(): Int {
        Logger.log("RemoteConfig : getRatingPromptQuantity")
        return remoteConfigRepository.getRatingPromptQuantity()
    }

    override fun getObsoleteVersion(): Long {
        Logger.log("RemoteConfig : getObsoleteVersion")
        return remoteConfigRepository.getObsoleteVersion()
    }

    override fun isRefillAutoAd(): Boolean {
        Logger.log("RemoteConfig : isRefillAutoAd")
        return remoteConfigRepository.isRefillAutoAd()
    }

    override fun isDebugShop(): Boolean {
        Logger.log("RemoteConfig : isDebugShop")
        return remoteConfigRepository.isDebugShop()
    }

    /**
     * Suspends because the repository call does; the given price is passed through, and the
     * repository's result is returned as it is.
     */
    override suspend fun getPrice(price: Int): Int {
        Logger.log("RemoteConfig : getPrice")
        return remoteConfigRepository.getPrice(price)
    }

    override fun getPricesGroup(): Int {
        Logger.log("RemoteConfig : getPricesGroup")
        return remoteConfigRepository.getPricesGroup()
    }

    /**
     * Only reports the repository's readiness flag; this call starts no fetch.
     */
    override fun isRemoteConfigReady(): Boolean {
        Logger.log("RemoteConfig : isRemoteConfigReady")
        return remoteConfigRepository.isRemoteConfigReady()
    }

    override fun getInformationText(): String {
        Logger.log("RemoteConfig : getInformationText")
        return remoteConfigRepository.getInformationText()
    }

    override fun getPromoPackStart(): Int {
        Logger.log("RemoteConfig : getPromoPackStart")
        return remoteConfigRepository.getPromoPackStart()
    }

    override fun getStarterDuration(): Int {
        Logger.log("RemoteConfig : getStarterDuration")
        return remoteConfigRepository.getStarterDuration()
    }

    override fun getBoosterDuration(): Int {
        Logger.log("RemoteConfig : getBoosterDuration")
        return remoteConfigRepository.getBoosterDuration()
    }

    /**
     * ContainerCoroutine treats an empty string as no blocker, because it checks isNotEmpty before
     * building a blocker state.
     */
    override fun getBlockerText(): String {
        Logger.log("RemoteConfig : getBlockerText")
        return remoteConfigRepository.getBlockerText()
    }

    override fun getPromoPackEnd(): Int {
        Logger.log("RemoteConfig : getPromoPackEnd")
        return remoteConfigRepository.getPromoPackEnd()
    }

    override fun getAdFrequency(): Int {
        Logger.log("RemoteConfig : getAdFrequency")
        return remoteConfigRepository.getAdFrequency()
    }

    override fun getCustomAdQuantity(): Int {
        Logger.log("RemoteConfig : getCustomAdQuantity")
        return remoteConfigRepository.getCustomAdQuantity()
    }

    override fun initializeRemoteConfig(): Task<Boolean> {
        Logger.log("RemoteConfig : initializeRemoteConfig")
        return remoteConfigRepository.initializeRemoteConfig()
    }

    /**
     * The log line says fetchAndActivate without the 2, so searching the log for the exact method
     * name will not find this call.
     */
    override fun fetchAndActivate2(): Task<Boolean> {
        Logger.log("RemoteConfig : fetchAndActivate")
        return remoteConfigRepository.fetchAndActivate2()
    }
}
