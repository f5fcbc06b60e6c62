package app.profile.state

import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import events.Event

suspend fun ProfileViewModel.toggleSound() {
    dataStoreService.setNotifications(busy)
    results.j(Event(SoundToggled(busy)))
}
