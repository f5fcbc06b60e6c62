package com.britetec.presentation.viewmodel.cards

import cards.events.ScratchRewardsComputed
import cards.events.ScratchStartedEvent
import cards.events.ScratchStoppedEvent
import events.Event

/**
 * Publishes the computed scratch rewards, persists them and emits the outcome.
 */
internal suspend fun CardScratchViewModel.run(card: Card) {
    val (gems, tickets, avatars) = computeRewards(card)
    rewardsLiveData.value = Event(ScratchRewardsComputed(gems, tickets, avatars))
    val response = firestoreService.scratchTicket(card.id, gems, tickets, avatars)
    rewardsLiveData.value = if (response.success()) Event(ScratchStartedEvent) else Event(ScratchStoppedEvent)
}
