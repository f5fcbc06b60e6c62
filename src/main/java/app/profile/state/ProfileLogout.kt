package app.profile.state

import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import events.Event

suspend fun ProfileViewModel.logout() {
    authService.logout()
    results.j(Event(LoggedOut))
}
