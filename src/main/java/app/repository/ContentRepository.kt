package app.repository

import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.LeagueLessonEntity
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.QuizzEntity
import com.britetec.domain.entities.QuizzResponse

// Service layer: the course content (quizz.json in Room; implemented by app.firestore.ContentRepositoryImpl)
interface ContentRepository {
    suspend fun getCourse(id: Int): QuizzResponse<CourseEntity>

    suspend fun getLeagueLesson(id: Int): QuizzResponse<LeagueLessonEntity>

    suspend fun getLesson(id: Int): QuizzResponse<LessonEntity>

    suspend fun getQuizzes(): QuizzResponse<QuizzEntity>

    // Empties the content database, then fills it from the course JSON
    suspend fun reset()

    suspend fun load(json: String)
}
