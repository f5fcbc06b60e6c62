/*
 * Holds one course's unlock flag, stars and per-lesson progress records.
 */
package com.britetec.data.entity.firestore

data class CourseFirestoreEntity(
    val courseId: Int = 0,
    val unlocked: Boolean = false,
    val stars: Int = 0,
    val lessons: List<LessonFirestoreEntity> = emptyList()
)
