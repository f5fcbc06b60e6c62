package app.profile.state

import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import util.Event

suspend fun ProfileViewModel.logout() {
    authService.refreshSession()
    results.j(Event(LoggedOut))
}
