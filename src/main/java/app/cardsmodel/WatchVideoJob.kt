package app.cardsmodel

import cards.events.CardsErrorEvent
import cards.events.VideoWatchedEvent
import com.britetec.presentation.viewmodel.cards.Card
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A card's video was watched: the card is given and its video waits for its cooldown. */
class WatchVideoJob(private val viewModel: CardsViewModel, private val card: Card) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: CardsViewModel, card: Card, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, card)

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.firestoreService.addCards(
            cards1 = if (card == Card.CARD_1) 1 else 0,
            cards2 = if (card == Card.CARD_2) 1 else 0,
            card1VideoWatched = card == Card.CARD_1,
            card2VideoWatched = card == Card.CARD_2
        )
        if (response.success()) {
            // Set on the main thread: the ad's dismissal posts the pending card, and two postValue calls in a row
            // deliver only the last one (the card's count and cooldown would not be shown)
            withContext(Dispatchers.Main) {
                viewModel.currentCard = card
                viewModel.mutableCards.value = Event(VideoWatchedEvent(card))
            }
        } else {
            viewModel.mutableCards.postValue(Event(CardsErrorEvent()))
        }
    }
}
