/*
 * Contract for the course content: the whole quiz, or one course, lesson or league lesson by id,
 * each returned as a QuizzResponse, plus reset and load, which takes the content as a JSON string.
 */
package app.repository2

import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.LeagueLessonEntity
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.QuizzEntity
import com.britetec.domain.entities.QuizzResponse

// Data layer: the course content in Room (implemented by repository.CourseRepositoryImpl)
interface CourseRepository {
    suspend fun loadQuizz(): QuizzResponse<QuizzEntity>

    suspend fun getCourse(id: Int): QuizzResponse<CourseEntity>

    suspend fun getLesson(id: Int): QuizzResponse<LessonEntity>

    suspend fun getLeagueLesson(id: Int): QuizzResponse<LeagueLessonEntity>

    suspend fun reset()

    suspend fun load(json: String)
}
