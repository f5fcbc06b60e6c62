/*
 * Buys one card with stars as a coroutine body. It reads the cached user and posts a dismissed
 * event when the stars fall short. Otherwise it asks for one card of the chosen kind at the card's
 * star cost and posts a bought event or an error event to the view model's cards stream.
 */
package cardactions

import cards.events.CardBoughtEvent
import cards.events.CardsDismissedEvent
import cards.events.CardsErrorEvent
import com.britetec.presentation.viewmodel.cards.Card
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope

/** Buys a card with stars, if the user has enough of them. */
class CardActionCoroutine(private val viewModel: CardsViewModel, private val card: Card) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: CardsViewModel, card: Card, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, card)

    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.firestoreService.getCachedUser()
        // The comparison is strict: with 30 stars and a 30-star card, the purchase goes ahead.
        if (user.stars < card.cost) {
            viewModel.mutableCards.postValue(Event(CardsDismissedEvent.INSTANCE))
            return
        }
        val response = viewModel.firestoreService.addCards(
            starsCost = card.cost,
            cards1 = if (card == Card.CARD_1) 1 else 0,
            cards2 = if (card == Card.CARD_2) 1 else 0,
            cards3 = if (card == Card.CARD_3) 1 else 0,
            cards4 = if (card == Card.CARD_4) 1 else 0
        )
        viewModel.mutableCards.postValue(
            if (response.success()) Event(CardBoughtEvent(card)) else Event(CardsErrorEvent())
        )
    }
}
