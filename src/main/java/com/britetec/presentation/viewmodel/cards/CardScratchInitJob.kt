package com.britetec.presentation.viewmodel.cards

import cards.events.ScratchRewardsComputed
import cards.events.ScratchStartedEvent
import cards.events.ScratchStoppedEvent
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardScratchInitJob(private val viewModel: CardScratchViewModel, private val card: Card) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use: their trailing null (a SuspendLambda's completion) is ignored
    constructor(viewModel: CardScratchViewModel, card: Card, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, card)

    /**
     * Delegates to the run extension below, so the job holds no state of its own.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.run(card)
}

/**
 * Publishes the computed scratch rewards, persists them and emits the outcome.
 */
internal suspend fun CardScratchViewModel.run(card: Card) {
    soundOn = dataStoreService.isVibrationEnabled()
    // Rewards are computed once, so the values published below are the same ones persisted.
    val (gems, tickets, avatars) = computeRewards(card)
    // Set on the main thread: two postValue calls in a row deliver only the last one (the rewards would be lost)
    withContext(Dispatchers.Main) {
        rewardsLiveData.value = Event(ScratchRewardsComputed(gems, tickets, avatars))
    }
    // The write starts only after the rewards are published; a failed write emits
    // ScratchStoppedEvent instead of ScratchStartedEvent.
    val response = firestoreService.scratchTicket(card.id, gems, tickets, avatars)
    rewardsLiveData.postValue(if (response.success()) Event(ScratchStartedEvent.INSTANCE) else Event(ScratchStoppedEvent.INSTANCE))
}
