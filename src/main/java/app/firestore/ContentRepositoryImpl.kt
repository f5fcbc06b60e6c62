/*
 * Serves course, lesson, league-lesson and quiz content from a course repository and logs each
 * call's name first. Only getQuizzes is cached: its result stays in memory until reset clears it
 * together with the repository's own state. load passes a JSON string straight through.
 */
package app.firestore

import app.repository.ContentRepository
import app.repository2.CourseRepository
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.LeagueLessonEntity
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.QuizzEntity
import com.britetec.domain.entities.QuizzResponse
import logging.Logger

class ContentRepositoryImpl(
    private val courseRepository: CourseRepository
) : ContentRepository {
    // The courses, kept once read until the content is reset
    private var quizz: QuizzEntity? = null

    override suspend fun getCourse(id: Int): QuizzResponse<CourseEntity> {
        Logger.log("Content : getCourse")
        return courseRepository.getCourse(id)
    }

    override suspend fun getLeagueLesson(id: Int): QuizzResponse<LeagueLessonEntity> {
        Logger.log("Content : getLeagueLesson")
        return courseRepository.getLeagueLesson(id)
    }

    override suspend fun getLesson(id: Int): QuizzResponse<LessonEntity> {
        Logger.log("Content : getLesson")
        return courseRepository.getLesson(id)
    }

    override suspend fun getQuizzes(): QuizzResponse<QuizzEntity> {
        Logger.log("Content : getQuizzes")
        // A cached value is returned in a new response without touching the repository. Otherwise
        // the loaded body is stored, and if that body is null the next call loads again.
        quizz?.let { return QuizzResponse(it) }
        return courseRepository.loadQuizz().also { quizz = it.body }
    }

    override suspend fun reset() {
        Logger.log("Content : reset")
        quizz = null
        courseRepository.reset()
    }

    override suspend fun load(json: String) {
        Logger.log("Content : load")
        courseRepository.load(json)
    }
}
