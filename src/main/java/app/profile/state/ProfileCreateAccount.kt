package app.profile.state

import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import events.Event

suspend fun ProfileViewModel.createAccount() {
    with(firestoreService.getCachedUser()) {
        results.j(Event(
            ProfileLoaded(gems = gems, learnedItems = learnedItems)
        ))
    }
}
