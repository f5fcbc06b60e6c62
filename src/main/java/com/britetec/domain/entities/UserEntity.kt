/*
 * Holds one user's account, currency, energy, lesson, league and card state as a mutable
 * Parcelable value that can be passed between Android components. Two methods measure elapsed time
 * against a caller-supplied current time and dateRegistration, treating a day as 86400 units. A
 * third overwrites cardPack using a random draw from AppClock.
 */
package com.britetec.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import util.AppClock

@Parcelize
data class UserEntity(
        var token: String = "",
        var email: String = "",
        var provider : ProviderEntity = ProviderEntity.ANONYMOUS,

        var gems: Int = 0,
        var pack: Boolean = false,
        var starter: Boolean = false,
        var currentEnergy: Int = 0,
        var dateEnergySpent: Long = 0,
        var dateLastLogin: Long = 0,
        var dateRegistration: Long = 0,

        var starsLearnedLesson: Int = 0,
        var starsLearnedLessonChrono: Int = 0,
        var learnedItems: MutableList<Int> = mutableListOf(),
        var courses: MutableList<CourseEntity> = mutableListOf(),

        var failedQuestions: MutableList<QuestionEntity> = mutableListOf(),

        var avatarId: Int,
        var nickname: String,
        var tickets: Int = 0,
        var ticketsVip: Int = 0,
        var highScore: Int = 0,

        val division: Int = 0,
        val bestDivision: Int = 0,

        var divisionNumber : Int? = null,
        var lastRank : Int? = null,
        var lastHighscore: Int? = null,
        var promotionState: Int? = null,
        var avatarsUnlocked: MutableList<Int> = mutableListOf(),
        val pricesGroup: Int = 0,

        var cards1 : Int = 0,
        var cards2 : Int = 0,
        var cards3 : Int = 0,
        var cards4 : Int = 0,

        var dateCard1VideoWatched: Long = 0,
        var dateCard2VideoWatched: Long = 0,
        var cardPack : Int? = CardEntity.CARD_2.id,
        var stars: Int = 0,

        var uid: String = ""

): Parcelable {

    // Remaining time of the promo pack window [dMin, dMax] days after registration, or null outside it
    fun getPromoPackRemainingTime(current: Long?, dMin: Int, dMax: Int): Long? {
        if (current == null) {
            return null
        }
        val tAfter = current - dateRegistration
        // Both bounds are exclusive, so the result is dMax days minus the elapsed time. Example:
        // dateRegistration 0, current 100000, dMin 1, dMax 3 gives 259200 - 100000 = 159200.
        val tRemaining = if(tAfter > dMin * 86400 && tAfter < dMax * 86400) dateRegistration + dMax * 86400 - current else null
        return if (tRemaining == null || tRemaining > 0 ) tRemaining else null
    }

    // The result is negative if current is earlier than dateRegistration.
    fun seniority(current: Long?): Long? = if (current != null) current - dateRegistration else null

    // Picks a card pack by cumulative pack probability
    fun setRandomCardPack() {
        // The running total of probaPack values across CardEntity.values(), in declaration order.
        var max = 0
        val rand = AppClock.nextRandom()
        for(cardEntity in CardEntity.values()) {
            max += cardEntity.probaPack
            // The first card whose running total reaches rand wins. Example: with weights 50 then
            // 30 and rand 60, the second card is chosen.
            if (max >= rand) {
                this.cardPack = cardEntity.id
                return
            }
        }
        // Reached only when rand exceeds the sum of all probaPack values, and cardPack is then
        // left unchanged.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }
}
