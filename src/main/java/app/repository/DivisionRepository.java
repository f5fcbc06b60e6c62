package app.repository;

import com.britetec.domain.entities.DivisionEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import kotlin.coroutines.Continuation;

public interface DivisionRepository {
    void clearDivisions();

    Object getDivision(UserEntity user, boolean flag, Continuation<? super QuizzResponse<DivisionEntity>> continuation);

    Object getDivisionCount(Continuation<? super QuizzResponse<Integer>> continuation);

    void setDivisionId(int id);

    void updateDivision(int id, String name);
}
