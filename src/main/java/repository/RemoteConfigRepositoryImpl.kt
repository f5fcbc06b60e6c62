/*
 * Reads typed app settings from Firebase Remote Config, with the price table chosen by a group
 * number held in SettingsStore. The lateinit remoteConfig exists only after initializeRemoteConfig
 * runs, so every getter throws UninitializedPropertyAccessException until then;
 * isRemoteConfigReady lets callers check this first. After initialization, fetchAndActivate2 pulls
 * fresh values, which later getter calls then see.
 */
package repository

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.britetec.flags.R
import app.repository.SettingsStore
import app.repository2.RemoteConfigRepository

class RemoteConfigRepositoryImpl(

    private val dataStoreService: SettingsStore
) : RemoteConfigRepository {
    /**
     * Remote Config Setup
     *The `remoteConfig` variable needs to be initialized before accessing Remote Config values,
     *so that the default values are available.
     */
     private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Numeric keys are read as Long and narrowed with toInt, so a value outside the Int range
     * wraps instead of failing.
     */
    override fun getRatingPromptQuantity(): Int = remoteConfig.getLong("rating_prompt_quantity").toInt()

    override fun getObsoleteVersion(): Long = remoteConfig.getLong("obsolete_version")

    override fun isRefillAutoAd(): Boolean = remoteConfig.getBoolean("refill_auto_ad")

    override fun isDebugShop(): Boolean = remoteConfig.getBoolean("debug_shop")

    /**
     * Accepts a price slot from 1 to 14 and returns the configured value for that slot in the
     * current group, or 0 for any other slot.
     */
    override suspend fun getPrice(price: Int): Int {
        // The price keys depend on the value read from the data store
        val prices = when(dataStoreService.getPricesGroup()) {
            1 -> listOf("price_1_1", "price_1_2", "price_1_3", "price_1_4", "price_1_5", "price_1_6",
                "price_1_7", "price_1_8", "price_1_9", "price_10", "price_11", "price_12", "price_13", "price_14")
            2 -> listOf("price_2_1", "price_2_2", "price_2_3", "price_2_4", "price_2_5",
                "price_2_6", "price_2_7", "price_2_8", "price_2_9", "price_10", "price_11", "price_12",
                "price_13", "price_14")
            else -> listOf("price_1", "price_2", "price_3", "price_4", "price_5", "price_6",
                "price_7", "price_8", "price_9", "price_10", "price_11", "price_12", "price_13", "price_14")
        }
        // The group is read from the data store before this check, so an out-of-range slot still
        // costs that read.
        if(price !in 1..14) return 0
        // Converts the 1-based slot to a list index. For example, group 2 with price 3 gives index
        // 2, which reads "price_2_3".
        val index = price - 1
        return remoteConfig.getLong(prices[index]).toInt()
    }
    /**
     * This reads the group from Remote Config, while getPrice takes its group from the data store.
     */
    override fun getPricesGroup(): Int = remoteConfig.getLong("prices_group").toInt()

    override fun isRemoteConfigReady(): Boolean {
        return this::remoteConfig.isInitialized
    }

    override fun getInformationText(): String {
        return remoteConfig.getString("information_text")
    }

    override fun getPromoPackStart(): Int {
        return remoteConfig.getLong("promo_pack_start").toInt()
    }

    override fun getStarterDuration(): Int {
        return remoteConfig.getLong("starter_duration").toInt()
    }

    override fun getBoosterDuration(): Int {
        return remoteConfig.getLong("booster_duration").toInt()
    }

    override fun getBlockerText(): String {
        return remoteConfig.getString("blocker_text")
    }

    override fun getPromoPackEnd(): Int {
        return remoteConfig.getLong("promo_pack_end").toInt()
    }

    override fun getAdFrequency(): Int {
        return remoteConfig.getLong("ad_frequency").toInt()
    }

    override fun getCustomAdQuantity(): Int {
        return remoteConfig.getLong("custom_ad_quantity").toInt()
    }

    override fun initializeRemoteConfig(): Task<Boolean> {
        // Get Remote Config instance
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Set Remote Config settings
        val settings = remoteConfigSettings(RemoteConfigSettingsInit.DEFAULT_INIT)
        // The settings and defaults calls return tasks that are not awaited here. The returned
        // task tracks only the activate call.
        remoteConfig.setConfigSettingsAsync(settings)
        // Set default Remote Config parameter values
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Activates values that were already fetched, without going to the network; fetching is
        // left to fetchAndActivate2.
        return remoteConfig.activate()
    }
    override fun fetchAndActivate2(): Task<Boolean> {
        // Update remote config values
        return remoteConfig.fetchAndActivate()
    }
}
