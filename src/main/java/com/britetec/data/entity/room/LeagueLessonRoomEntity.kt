/*
 * Room table for league lesson settings: a rank, item ids, regular and infinite question type
 * lists, a timer value, star positions and eligible resource ids.
 */
package com.britetec.data.entity.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.britetec.domain.entities.QuestionType

/**
 * Room cannot store List fields as columns on its own, so the database needs TypeConverters for
 * List<Int> and List<QuestionType>; starPositions defaults to null and eligibleResourceIds to an
 * empty list, though both are nullable.
 */
@Entity(tableName = "league_lesson_room_entity")
data class LeagueLessonRoomEntity(
    @PrimaryKey(autoGenerate = true) var divisionItemsUid: Long = 0,
    var rank: Int = 0,
    var items: List<Int> = emptyList(),
    var questions: List<QuestionType> = emptyList(),
    var infiniteQuestions: List<QuestionType> = emptyList(),
    var timer: Int = 0,
    var starPositions: List<Int>? = null,
    var eligibleResourceIds: List<Int>? = emptyList()
)
