package app.profile.state

import androidx.lifecycle.viewModelScope
import com.britetec.presentation.view.profile.ProfileAction
import com.britetec.presentation.viewmodel.profile.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import events.Event

suspend fun ProfileViewModel.init(action: ProfileAction) {
    busy = dataStoreService.isVibrationEnabled()
    val soundEvent = Event(SoundToggled(busy))
    // Publish the current sound state on the main thread
    viewModelScope.launch(Dispatchers.Main) {
        results.j(soundEvent)
    }

    val authUser = authService.getCurrentUser().body

    val userName = authUser?.name
    val userMail = authUser?.email
    val providers = authUser?.providerIds ?: emptyList()

    val darkMode = dataStoreService.isDarkMode()

    val data = firestoreService.getCachedUser()

     result.j(Event(
         ProfileInfo(
                 userName = userName,
                 userMail = userMail,
                 providerIds = providers,
                 darkMode = darkMode,
                 provider = data.provider)))

    when(action) {
    ProfileAction.NONE -> {
        deleteAccount()
    }
    else -> {}
    }
}
