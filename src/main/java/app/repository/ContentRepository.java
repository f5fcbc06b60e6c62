package app.repository;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LeagueLessonEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentRepository {
    Object getCourse(int id, Continuation<? super QuizzResponse<CourseEntity>> continuation);

    Object getLeagueLesson(int id, Continuation<? super QuizzResponse<LeagueLessonEntity>> continuation);

    Object getLesson(int id, Continuation<? super QuizzResponse<LessonEntity>> continuation);

    Object getQuizzes(Continuation<? super QuizzResponse<QuizzEntity>> continuation);

    QuizzResponse getStatus();

    Object refreshContent(String key, Continuation<? super Unit> continuation);
}
