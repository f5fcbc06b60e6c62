package app.repository2

import androidx.fragment.app.FragmentActivity

// Data layer: Play Games achievements (implemented by repository.AchievementUnlocker)
interface DialogLauncher {
    fun unlock(achievementId: String, activity: FragmentActivity)
}
