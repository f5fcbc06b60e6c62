/*
 * Holds a question's type, its right answer id and its false answer ids.
 */
package com.britetec.data.entity.firestore

import com.britetec.domain.entities.QuestionType

/**
 * Defaults on all three properties let Kotlin generate a no-argument constructor.
 */
data class QuestionFirestoreEntity(
    val type: QuestionType = QuestionType.UNKNWON,
    val rightAnswerId: Int = 0,
    val falseAnswersIds: List<Int> = emptyList()
)
