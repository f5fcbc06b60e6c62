package app.repository2;

import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;

import coroutines.Continuation2;

public interface CourseRepository {
    public abstract QuizzResponse getCachedQuizzes();

    public abstract Object fetchQuizzes(Continuation2<? super QuizzResponse<QuizzEntity>> continuation);

    public abstract QuizzResponse getQuizzById(int id);

    public abstract QuizzResponse getQuizzProgress(int id);

    public abstract Object refreshQuizzes(Continuation2<? super QuizzResponse<QuizzEntity>> continuation);

    public abstract QuizzResponse removeQuizzById(int id);

    public abstract QuizzResponse searchQuizzes(String query);
}
