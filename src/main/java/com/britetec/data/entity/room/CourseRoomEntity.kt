/*
 * Room table of course rows whose fields all default to 0, so Room can build one with no
 * arguments.
 */
package com.britetec.data.entity.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * courseUid is the key that lesson rows point to through courseRelationId.
 */
@Entity(tableName = "course")
data class CourseRoomEntity(
    @PrimaryKey(autoGenerate = true) var courseUid: Long =0,
    var courseId: Int = 0,
    var price: Int = 0,
    var imageId: Int = 0,
    var maxStars: Int = 0,
    var iconId: Int = 0,
)
