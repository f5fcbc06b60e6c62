package app.profile.state

import com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel
import events.Event

suspend fun ChangeInfosViewModel.init() {
    val user = authService.getCurrentUser().body
    if (user != null) {
        result.j(Event(ChangeInfosLoadedState(user)))
    } else {
        result.j(Event(ChangeInfosFailureState(0)))
    }
}
