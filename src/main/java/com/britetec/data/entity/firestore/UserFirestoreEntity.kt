/*
 * Holds one user's identity, gems, energy timing, learning progress and card counts as a single
 * record with nested course and failed-question records, plus a converter from the domain provider
 * enum.
 */
package com.britetec.data.entity.firestore

import com.britetec.domain.entities.ProviderEntity
import com.google.firebase.Timestamp

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor;
 * dateEnergySpent defaults to the Unix epoch.
 */
data class UserFirestoreEntity(
    val uid: String = "",
    val token: String = "",
    val email: String = "",
    val provider: ProviderFirestoreEntity = ProviderFirestoreEntity.ANONYMOUS,
    val gems: Int = 0,
    val pack: Boolean = false,
    val currentEnergy: Int = 0,
    val dateEnergySpent: Timestamp = Timestamp(0L, 0),
    val learnedItems: List<Int> = emptyList(),
    val courses: List<CourseFirestoreEntity> = emptyList(),
    val failedQuestions: List<QuestionFirestoreEntity> = emptyList(),
    val pricesGroup: Int = 0,
    val cards1: Int = 0,
    val cards2: Int = 0,
    val cards3: Int = 0,
    val cards4: Int = 0,
    val card1VideoAvailable: Boolean = true,
    val card2VideoAvailable: Boolean = true,
    val cardPackAvailable: Boolean = false,
    val stars: Int = 0
)

/**
 * Matches by enum constant name, so valueOf throws IllegalArgumentException when
 * ProviderFirestoreEntity lacks that name.
 */
fun ProviderEntity.toProviderFirestoreEntity(): ProviderFirestoreEntity = ProviderFirestoreEntity.valueOf(name)
