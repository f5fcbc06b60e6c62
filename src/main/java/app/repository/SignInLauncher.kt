package app.repository

import androidx.fragment.app.FragmentActivity

// Service layer: Play Games achievements (implemented by app.firestore.SignInLauncherImpl): unlocks one, once
interface SignInLauncher {
    suspend fun launchSignIn(id: String, activity: FragmentActivity)
}
