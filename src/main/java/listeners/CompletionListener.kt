/*
 * Listens for a Play Games authentication task and, for an authenticated player, posts a
 * HomeSendAchievements event carrying the user to the home view model's UI state.
 */
package listeners

import app.home.HomeSendAchievements
import com.britetec.domain.entities.UserEntity
import com.britetec.presentation.viewmodel.home.HomeViewModel
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import events.Event

/** The Play Games check of the home screen (kind 1): a signed-in player's achievements are sent. */
class CompletionListener(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val user: UserEntity
) : OnCompleteListener<AuthenticationResult> {
    override fun onComplete(task: Task<AuthenticationResult>) {
        // task.result is read only after isSuccessful, since reading the result of a failed task
        // throws.
        if (task.isSuccessful && task.result.isAuthenticated) {
            // postValue lets this callback run off the main thread, and the Event wrapper lets
            // observers handle it once.
            viewModel.mutableUiState.postValue(Event(HomeSendAchievements(user)))
        }
    }
}
