/*
 * Defines a Room row in the lesson table holding one lesson's question lists, timer, star
 * positions, item ids and a courseRelationId Long that ties it to a course.
 */
package com.britetec.data.entity.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.britetec.domain.entities.LessonType
import com.britetec.domain.entities.QuestionType

/**
 * Leaving lessonUid at 0 lets Room assign a new key on insert; List columns need Room type
 * converters to be stored.
 */
@Entity(tableName = "lesson")
data class LessonRoomEntity(
    @PrimaryKey(autoGenerate = true)
    var lessonUid: Long = 0,
    var lessonId: Int = 0,
    var line: Int = 0,
    var imageId: Int = 0,
    var type: LessonType = LessonType.UNKNWON,
    var questions: List<QuestionType> = listOf(),
    var infiniteQuestions: List<QuestionType>? = null,
    var timer: Int = 0,
    var starPositions: List<Int>? = null,
    var itemIds: List<Int>? = null,
    var eligibleResourceIds: List<Int>? = listOf(),
    var courseRelationId: Long = 0,
)
