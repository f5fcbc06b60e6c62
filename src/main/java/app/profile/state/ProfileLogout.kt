/*
 * Signs the user out through the auth service, then posts the LoggedOut event. ProfileLogout runs
 * this for its view model when invoked.
 */
package app.profile.state

import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileViewModel.logout() {
    authService.logout()
    results.postValue(Event(LoggedOut.instance))
}

// The profile's log-out, after its confirm dialog
class ProfileLogout(private val vm: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.logout()
}
