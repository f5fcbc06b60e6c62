package app.repository2;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.TimestampEntity;

import coroutines.Continuation2;

public interface UtilsRepository {
    public abstract QuizzResponse getLastServerTime();

    public abstract Object fetchServerTime(Continuation2<? super QuizzResponse<TimestampEntity>> continuation);
}
