package com.britetec.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation

data class CourseWithLessons(
    @Embedded val course: CourseRoomEntity,

    @Relation(
        parentColumn = "courseValue",
        entityColumn = "lessonCourseValue"
    )
    val lessons: List<LessonRoomEntity>,
)
