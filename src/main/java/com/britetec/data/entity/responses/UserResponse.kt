/*
 * Holds one user's account state as a single Parcelable value: identity and sign-in provider, gems
 * and energy, timestamps, learning and quiz progress, league standings, avatars and card counts.
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor, and a missing field falls back to zero, empty, null or CARD_2's id.
 */
package com.britetec.data.entity.responses

import android.os.Parcelable
import com.britetec.domain.entities.CardEntity
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.QuestionEntity
import kotlinx.parcelize.Parcelize
import com.google.firebase.Timestamp

@Parcelize
data class UserResponse(
        val token: String = "",
        val email: String = "",
        val provider: ProviderEntity = ProviderEntity.ANONYMOUS,

        var gems: Int = 0,
        var pack: Boolean = false,
        var starter: Boolean = false,

        var currentEnergy: Int = 0,
        val dateEnergySpent: Timestamp? = null,

        val dateRegistration: Timestamp? = null,
        var dateLastLogin: Timestamp? = null,
        var dateLearnedLessonDone: Timestamp? = null,
        var starsLearnedLesson: Int = 0,
        var starsLearnedLessonChrono: Int = 0,
        val learnedItems: List<Int> = ArrayList(), // Learn
        val courses: List<CourseEntity> = ArrayList(), // Course
        val failedQuestions: List<QuestionEntity> = ArrayList(), // Quiz
        val avatarId: Int = 0,
        val nickname: String = "",
        val tickets: Int = 0,
        val ticketsVip: Int = 0,
        val highScore: Int = 0,
        val division: Int = 0,
        val bestDivision: Int = 0,
        val divisionNumber: Int? = null,
        val lastRank: Int? = null,
        val lastHighscore: Int? = null,
        val promotionState: Int? = null,
        val avatarsUnlocked: List<Int>? = ArrayList(),
        val pricesGroup: Int = 0,
        val cards1: Int = 0,
        val cards2: Int = 0,
        val cards3: Int = 0,
        val cards4: Int = 0,
        val dateCard1VideoWatched: Timestamp? = null,
        val dateCard2VideoWatched: Timestamp? = null,
        val cardPack: Int? = CardEntity.CARD_2.id,
        val stars: Int = 0,
        val uid: String = ""
): Parcelable
