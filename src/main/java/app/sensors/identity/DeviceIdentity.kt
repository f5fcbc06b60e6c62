/*
 * Keeps process-wide identity state in a singleton; only anonymousId is read or written here,
 * through getOrCreateAnonymousId, and the other fields are not touched in this code.
 */
package app.sensors.identity

import android.hardware.SensorManager
import guard.ExceptionGuard
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceIdentity {
    val firstRun: AtomicBoolean = AtomicBoolean(true)
    val identityStore: IdentityStore = IdentityStore()
    var anonymousId: String? = null
    @Volatile
    var initialized: Boolean = false
    val tracking: AtomicBoolean = AtomicBoolean(false)
    var sensorListener: IdentitySensorListener? = null
    var sensorManager: SensorManager? = null

    // Lazily creates a random id; returns null when the guard has disabled this class or on failure
    @JvmStatic
    fun getOrCreateAnonymousId(): String? {
        // The guard check comes first, so once this class is flagged, even an already cached id is
        // withheld.
        if (ExceptionGuard.isCrashing(DeviceIdentity::class.java)) {
            return null
        }
        try {
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            // The id lives only in this field, so it is the same for the rest of the process but
            // is not stored anywhere that outlasts it.
            return anonymousId as String
        } catch (e: Throwable) {
            // Failures are reported under the same class key that isCrashing checks.
            ExceptionGuard.handleThrowable(DeviceIdentity::class.java, e)
            return null
        }
    }
}
