/*
 * Room relation result pairing one course with every lesson whose courseRelationId equals that
 * course's courseUid.
 */
package com.britetec.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation

data class CourseWithLessons(
    @Embedded val course: CourseRoomEntity,

    @Relation(
        parentColumn = "courseUid",
        entityColumn = "courseRelationId"
    )
    val lessons: List<LessonRoomEntity>,
)
