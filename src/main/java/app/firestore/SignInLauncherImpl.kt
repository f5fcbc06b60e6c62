package app.firestore

import androidx.fragment.app.FragmentActivity
import app.repository.SignInLauncher
import app.repository2.DialogLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class SignInLauncherImpl(
    private val achievementRepository: DialogLauncher
) : SignInLauncher {

    // Unlocks a Play Games achievement once; the unlocker reads Room, so off the main thread
    override suspend fun launchSignIn(id: String, activity: FragmentActivity) {
        Logger.log("PlayGames : unlock")
        withContext(Dispatchers.IO) { achievementRepository.unlock(id, activity) }
    }
}
