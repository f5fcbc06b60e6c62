/*
 * Posts a ProfileLoaded event built from the cached user's gems and learned items.
 * ProfileCreateAccount wraps this as a suspend function that runs it against its view model when
 * invoked.
 */
package app.profile.state

import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import events.Event
import app.profile.state.named.ProfileLoaded
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileViewModel.createAccount() {
    with(firestoreService.getCachedUser()) {
        results.postValue(Event(
            ProfileLoaded(gems = gems, learnedItems = learnedItems)
        ))
    }
}

// The profile's "create an account" button
class ProfileCreateAccount(private val vm: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.createAccount()
}
