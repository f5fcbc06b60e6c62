/*
 * Sets the Remote Config minimum fetch interval to 3600 seconds, one hour. The shared DEFAULT_INIT
 * instance is passed as the settings builder block.
 */
package repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigSettingsInit : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600)
    }

    companion object {
        val DEFAULT_INIT = RemoteConfigSettingsInit()
    }
}
