package cardactions

import cards.events.CardsLoadedState
import cards.events.SkusRetrievedEvent
import com.britetec.presentation.viewmodel.cards.Card
import com.britetec.presentation.viewmodel.cards.CardsViewModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import quizz.error.QuizzException

/** Loads the cards screen: the user, when the videos of cards 1 and 2 give a card again, then the packs' prices. */
class LoadCardsCoroutine(private val viewModel: CardsViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: CardsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.firestoreService.getCachedUser()
        val now = viewModel.utilsService.getServerTime().body?.seconds ?: throw QuizzException.serverError()
        // Seconds until the card's video is available again (0: now)
        fun ready(card: Card, watched: Long) = maxOf(watched + (card.videoCooldown ?: 0) - now, 0L).toInt()
        // Both are delivered on the main thread, in order
        CardsViewModel.postCardsResult(viewModel, Event(CardsLoadedState(
            user, ready(Card.CARD_1, user.dateCard1VideoWatched), ready(Card.CARD_2, user.dateCard2VideoWatched)
        )))
        val skus = viewModel.billingService.getSkus().body
        if (skus != null) CardsViewModel.postCardsResult(viewModel, Event(SkusRetrievedEvent(skus)))
    }
}
