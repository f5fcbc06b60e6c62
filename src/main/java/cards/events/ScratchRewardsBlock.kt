/*
 * A coroutine body whose scope argument goes unused; nothing is written until it is invoked.
 */
package cards.events

import com.britetec.presentation.viewmodel.cards.CardScratchViewModel
import kotlinx.coroutines.CoroutineScope

/** Saves the scratch screen's sound toggle. */
class ScratchRewardsBlock(private val viewModel: CardScratchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // soundOn is read when the body runs, not at construction.
        viewModel.dataStoreService.setNotifications(viewModel.soundOn)
    }
}
