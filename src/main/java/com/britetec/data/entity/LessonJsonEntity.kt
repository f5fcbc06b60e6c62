/*
 * Describes one lesson by its ids, name, type and item ids; infinite questions may be null, while
 * eligible resource ids default to empty.
 */
package com.britetec.data.entity

data class LessonJsonEntity(
    val lessonId: Int,
    val line: Int,
    val name: String,
    val imageId: Int,
    val type: Int,
    val questionsSequenceId: Int,
    val infiniteQuestions: List<Int>? = null,
    val eligibleResourceIds: List<Int> = emptyList(),
    val items: List<Int>
)
