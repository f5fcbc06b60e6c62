/*
 * Checks two timers from the cached user and the cached time: the energy refill and the daily
 * reset. When a timer is due, it asks the view model to update that state; otherwise it posts a
 * countdown event from the main thread. With no cached time, it returns before either check.
 */
package app.containeractivity.coroutines

import androidx.lifecycle.viewModelScope
import app.common.Event
import app.util.AppClock
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckTimersAction(private val viewModel: ContainerActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.firestoreService.getCachedUser()
        val time = viewModel.utilsService.getCachedTime() ?: return
        val timestampInSeconds = time.seconds

        // No refill countdown for users who own a pack
        if (!user.pack) {
            // Energy refills 45 minutes (2,700,000 ms) after it was spent
            val refillDelay =
                user.dateEnergySpent * 1000 + 2_700_000 - 1000 * timestampInSeconds
            // Example: energy spent at 1,000 s and now 2,000 s gives 1,000,000 + 2,700,000 −
            // 2,000,000 = 1,700,000 ms still to wait; from 3,700 s on the delay is zero or less,
            // so energies update.
            if (refillDelay <= 0) viewModel.updateEnergies()
            else viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.uiState.value = Event(Countdown(refillDelay))
            }
        }

        // If the user logs in for the first time of the day
        val isNewDay =
            !AppClock.isSameDay(timestampInSeconds, user.dateLastLogin) && user.dateLastLogin != 0L
        // A dateLastLogin of 0 never counts as a new day, so that user gets the next-reset
        // countdown instead.
        if (isNewDay) viewModel.updateDailyStates()
        else viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.uiState.value = Event(
                DayStart(
                    AppClock.nextResetTime(timestampInSeconds)
                )
            )
        }
    }
}
