package app.containeractivity.coroutines

import androidx.fragment.app.u_2
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel

internal class UnlockAchievementAction(
    private val viewModel: ContainerActivityViewModel,
    private val achievementId: String,
    private val host: u_2
) {
    suspend operator fun invoke() {
        viewModel.playGamesService.launchSignIn(achievementId, host)
    }
}
