package cardactions

import cards.events.GoToScratchEvent
import com.britetec.presentation.viewmodel.cards.Card
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Opens a card to scratch, with the sound setting. */
class ScratchCoroutine(private val viewModel: CardsViewModel, private val card: Card) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: CardsViewModel, card: Card, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, card)

    override suspend fun invoke(scope: CoroutineScope) {
        val soundOn = viewModel.dataStoreService.isVibrationEnabled()
        viewModel.mutableCards.postValue(Event(GoToScratchEvent(card, soundOn)))
    }
}
