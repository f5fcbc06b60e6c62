/*
 * Holds one course's id, price, name, image and icon ids, and its lessons.
 */
package com.britetec.data.entity

data class CourseJsonEntity(
    val courseId: Int,
    val price: Int,
    val name: String,
    val imageId: Int,
    val iconId: Int,
    val lessons: List<LessonJsonEntity>
)
