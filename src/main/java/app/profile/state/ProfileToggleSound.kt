/*
 * Saves the current busy value as the stored setting and posts a matching SoundToggled event. busy
 * must already hold the new state, since nothing here flips it.
 */
package app.profile.state

import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileViewModel.toggleSound() {
    dataStoreService.setNotifications(enabled = busy)
    results.postValue(Event(SoundToggled(busy)))
}

// The profile's sound button (it has flipped busy before)
class ProfileToggleSound(private val vm: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.toggleSound()
}
