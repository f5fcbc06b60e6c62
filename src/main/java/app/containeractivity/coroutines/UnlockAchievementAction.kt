/*
 * Hands the achievement id and the host activity to the Play Games service's sign-in launch and
 * does nothing else. The action keeps a reference to that activity for as long as the action
 * lives.
 */
package app.containeractivity.coroutines

import androidx.fragment.app.FragmentActivity
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import kotlinx.coroutines.CoroutineScope

internal class UnlockAchievementAction(
    private val viewModel: ContainerActivityViewModel,
    private val achievementId: String,
    private val host: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playGamesService.launchSignIn(achievementId, host)
    }
}
