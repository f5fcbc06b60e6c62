/*
 * Loads the profile screen. It stores a flag in busy and publishes it as a sound event, then posts
 * one ProfileInfo built from the signed-in user, a stored preference and the cached user. When the
 * navigation action asks for it, it deletes the account last. ProfileInit wraps this as an
 * invocable suspend function.
 */
package app.profile.state

import androidx.lifecycle.viewModelScope
import com.britetec.presentation.view.profile.ProfileAction
import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import events.Event
import app.profile.state.named.ProfileInfo

suspend fun ProfileViewModel.init(action: ProfileAction) {
    // busy is shared view-model state that toggleSound later reads, so this sets its starting
    // value.
    busy = dataStoreService.isVibrationEnabled()
    val soundEvent = Event(SoundToggled(busy))
    // Publish the current sound state on the main thread
    viewModelScope.launch(Dispatchers.Main) {
        results.value = soundEvent
    }

    val authUser = authService.getCurrentUser().body

    val userName = authUser?.name
    val userMail = authUser?.email
    // A signed-out user (null body) still gets a ProfileInfo, with null name and mail and an empty
    // provider list.
    val providers = authUser?.providerIds ?: emptyList()

    val darkMode = dataStoreService.isDarkMode()

    val data = firestoreService.getCachedUser()

     results.postValue(Event(
         ProfileInfo(
                 userName = userName,
                 userMail = userMail,
                 providerIds = providers,
                 playGames = darkMode,
                 provider = data.provider)))

    // Only DELETE_ACCOUNT triggers extra work here, and it runs after the info event has been
    // posted.
    when(action) {
    ProfileAction.DELETE_ACCOUNT -> {
        deleteAccount()
    }
    else -> {}
    }
}

// The profile screen's load, launched by ProfileFragment with its navigation action
class ProfileInit(private val vm: ProfileViewModel, private val action: ProfileAction) : suspend (CoroutineScope) -> Unit {
    // ProfileFragment's call, with the trailing null of the coroutine it once was
    constructor(vm: ProfileViewModel, action: ProfileAction, completion: Any?) : this(vm, action)

    override suspend fun invoke(scope: CoroutineScope) = vm.init(action)
}
