package com.britetec.presentation.viewmodel.cards

import cards.events.CardsErrorEvent
import cards.events.PackCollectedEvent
import events.Event
import kotlinx.coroutines.CoroutineScope

class CardsPackClickedJob(private val viewModel: CardsViewModel) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: CardsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.run()
}

/**
 * Resolves the selected pack, updates the corresponding setting, and emits the collection or error event.
 */
internal suspend fun CardsViewModel.run() {
    val userEntity = firestoreService.getCachedUser()
    // A missing or unknown pack id falls back to CARD_1.
    val cardPack = userEntity.cardPack?.let { packId -> Card.entries.find { it.id == packId } } ?: Card.CARD_1
    // Exactly one of the four counts is 1, the one matching the resolved pack.
    val response = firestoreService.addCards(
        cards1 = if (cardPack == Card.CARD_1) 1 else 0,
        cards2 = if (cardPack == Card.CARD_2) 1 else 0,
        cards3 = if (cardPack == Card.CARD_3) 1 else 0,
        cards4 = if (cardPack == Card.CARD_4) 1 else 0,
        clearCardPack = true
    )
    // postValue may be called from any thread; the success event carries the resolved pack.
    mutableCards.postValue(
        if (response.success()) Event(PackCollectedEvent(cardPack))
        else Event(CardsErrorEvent())
    )
}
