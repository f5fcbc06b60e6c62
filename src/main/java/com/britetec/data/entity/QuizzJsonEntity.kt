/*
 * Pairs a list of courses, each carrying its lessons, with a list of divisions.
 */
package com.britetec.data.entity

data class QuizzJsonEntity(
    val courses: List<CourseJsonEntity>,
    val divisions: List<DivisionJsonEntity>
)
