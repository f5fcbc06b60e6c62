/*
 * Room row storing an achievement's string id and its unlock flag; the default uid of 0 lets Room
 * assign the key on insert.
 */
package com.britetec.data.entity.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "achievement_room_entity")
data class AchievementRoomEntity(
   @PrimaryKey(autoGenerate = true) var achievementUid: Long = 0,
   var id: String,
   var unlock: Boolean,
)
