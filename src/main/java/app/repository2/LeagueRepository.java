package app.repository2;

import com.britetec.domain.entities.DivisionEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import coroutines.Continuation2;

public interface LeagueRepository {
    public abstract void clearDivision();

    public abstract Object getDivision(UserEntity user, boolean flag, Continuation2<? super QuizzResponse<DivisionEntity>> continuation);

    public abstract Object getDivisionRank(String userId, Continuation2<? super QuizzResponse<Integer>> continuation);

    public abstract void setDivisionDetails(int divisionId, String name);

    public abstract void setDivisionId(int divisionId);
}
