package com.britetec.presentation.viewmodel.cards

import androidx.lifecycle.MutableLiveData
import cards.events.ScratchEvent
import kf.AvatarCatalog
import com.britetec.presentation.base.BaseViewModel
import events.Event
import app.repository.SettingsStore
import app.repository.UserRepository
import util.AppClock

/**
 * ViewModel of scratch, exposes the rewards computed for a card pack
 */
class CardScratchViewModel(
    val dataStoreService: SettingsStore,
    val firestoreService: UserRepository
) : BaseViewModel() {

    /**
     * Stores the derived reward amounts and unlocked avatar identifiers granted for a scratched pack.
     */
    data class CardRewards(val gems: Int, val tickets: Int, val avatarIds: List<Int>)

    @JvmField
    var gemsGranted = false
    @JvmField
    var ticketsGranted = false
    @JvmField
    var avatarsGranted = false
    // The screen's sound setting, saved when the player toggles it
    @JvmField
    var soundOn = false

    /**
     * rewards and state are this same object, so an event set here reaches observers of all three
     * names.
     */
    @JvmField
    val rewardsLiveData = MutableLiveData<Event<ScratchEvent>>()
    /**
     * Exposes the scratch event stream consumed by the presentation layer.
     */
    @JvmField
    val rewards = rewardsLiveData

    // The same LiveData under the name CardScratchFragment observes
    @JvmField
    val state = rewardsLiveData

    /**
     * Computes the gem, ticket and avatar rewards for the selected card.
     */
    internal suspend fun computeRewards(card: Card): CardRewards {
        // Destructuring is positional: these ten names must follow the component order of probas,
        // or bounds get swapped.
        val (gemsMin, gemsMax, gemsExcMin, gemsExcMax,
            ticketsMin, ticketsMax, ticketsExcMin, ticketsExcMax,
            avatarsProba, avatarsExc) = card.probas

        // The percentage is read anew for every value below.
        val gemsExcActive = AppClock.currentPercent() >= 90
        val ticketsExcActive = AppClock.currentPercent() >= 90
        val avatarsExcActive = AppClock.currentPercent() >= 90
        val gemsRatio = AppClock.currentPercent() / 100f
        val ticketsRatio = AppClock.currentPercent() / 100f
        val avatarsRatio = AppClock.currentPercent() / 100f

        val effectiveGemsMax = if (gemsExcActive) gemsExcMax else gemsMax
        val effectiveGemsMin = if (gemsExcActive) gemsExcMin else gemsMin
        // At 90 percent or more the exceptional bounds apply. The ratio scales across the range
        // and truncates: min 10, max 50 at 40 percent gives 10 + 16 = 26.
        val gems = effectiveGemsMin + ((effectiveGemsMax - effectiveGemsMin) * gemsRatio).toInt()

        val effectiveTicketsMax = if (ticketsExcActive) ticketsExcMax else ticketsMax
        val effectiveTicketsMin = if (ticketsExcActive) ticketsExcMin else ticketsMin
        val tickets = effectiveTicketsMin + ((effectiveTicketsMax - effectiveTicketsMin) * ticketsRatio).toInt()

        val probas = if (avatarsExcActive) avatarsExc else null
        // Outside the exceptional case at most one avatar is granted, when the ratio is below
        // avatarsProba.
        val avatarsToGet = probas ?: if (avatarsRatio < avatarsProba) 1 else 0
        val entity = firestoreService.getCachedUser()
        // Only unlockable avatars the user does not own yet, so no duplicate is granted.
        val availableAvatarsId = AvatarCatalog.Avatar.entries
            .filter { it.unlockable && !(entity.avatarsUnlocked.contains(it.id)) }
        // take yields fewer ids when fewer avatars remain, and none when all are owned.
        val avatars = availableAvatarsId.shuffled().take(avatarsToGet).map { it.id }
        return CardRewards(gems, tickets, avatars)
    }
}
