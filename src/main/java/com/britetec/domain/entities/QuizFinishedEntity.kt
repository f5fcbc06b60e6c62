/*
 * Carries a finished quiz's results: gems, energy and newly learned item count.
 */
package com.britetec.domain.entities

data class QuizFinishedEntity(
    val gems: Int,
    val energy: Int,
    val newLearnedItemsCount: Int
)
