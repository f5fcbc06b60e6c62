/*
 * Holds one course's lessons, unlock state, star counts and price.
 */
package com.britetec.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseEntity(
    val courseId: Int = 0,
    val imageId: Int = 0,
    val lessons: List<LessonEntity> = listOf(),
    var unlocked: Boolean = false,
    var stars: Int = 0,
    val maxStars: Int = 0,
    val price: Int = 0,
    val firstLessonIconId: Int = 0,
) : Parcelable
