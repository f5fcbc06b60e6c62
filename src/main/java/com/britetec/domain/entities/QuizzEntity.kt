/*
 * Wraps the list of courses that make up a quiz.
 */
package com.britetec.domain.entities

data class QuizzEntity(
    val courses: List<CourseEntity>
) {

}
