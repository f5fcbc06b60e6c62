package com.britetec.data.entity.room

import androidx.room.TypeConverter
import com.britetec.domain.entities.LessonType
import com.britetec.domain.entities.QuestionType

// Room type converters of the course tables: enums by their id, lists as comma-separated ids (local data only).
class CourseConverters {
    @TypeConverter
    fun fromLessonType(type: LessonType): Int = type.id

    @TypeConverter
    fun toLessonType(id: Int): LessonType = LessonType.fromId(id)

    @TypeConverter
    fun fromQuestionTypes(types: List<QuestionType>?): String? = types?.joinToString(",") { it.id.toString() }

    @TypeConverter
    fun toQuestionTypes(value: String?): List<QuestionType>? = toIntList(value)?.map { QuestionType.fromId(it) }

    @TypeConverter
    fun fromIntList(values: List<Int>?): String? = values?.joinToString(",")

    @TypeConverter
    fun toIntList(value: String?): List<Int>? = value?.split(",")?.filter { it.isNotEmpty() }?.map { it.toInt() }
}
