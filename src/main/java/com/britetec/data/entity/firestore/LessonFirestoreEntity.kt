/*
 * Records one lesson's id, earned stars and broken flag, all defaulted.
 */
package com.britetec.data.entity.firestore

data class LessonFirestoreEntity(
    val lessonId: Int = 0,
    val stars: Int = 0,
    val broken: Boolean = false
)
