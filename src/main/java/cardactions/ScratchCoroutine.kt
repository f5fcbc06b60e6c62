package cardactions

import cards.events.GoToScratchEvent
import com.britetec.presentation.viewmodel.cards.Card
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Opens a card to scratch, with the sound setting. */
class ScratchCoroutine(private val viewModel: CardsViewModel, private val card: Card) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val soundOn = viewModel.dataStoreService.isVibrationEnabled()
        viewModel.mutableCards.postValue(Event(GoToScratchEvent(card, soundOn)))
    }
}
