package app.repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.TimestampEntity;

import kotlin.coroutines.Continuation;

public interface ServerTimeRepository {
    TimestampEntity getCachedTime();

    Object getServerTime(Continuation<? super QuizzResponse<TimestampEntity>> continuation);

    Object syncTime(Continuation<? super QuizzResponse> continuation);
}
