package app.repository;

import com.britetec.domain.entities.CountdownUserEntity;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface UserRepository {
    Object addPurchase(PurchaseEntity purchase, Continuation<? super QuizzResponse> continuation);

    void clearCache();

    Object createUser(int first, int second, int third, int fourth, int fifth, int sixth, ArrayList items, List list, boolean flag, long time, int count, Integer extra, Continuation continuation);

    Object createUserWithProvider(String email, String name, List<Integer> ids, int number, ProviderEntity provider, Continuation<? super QuizzResponse> continuation);

    Object deleteAccount(Continuation<? super QuizzResponse> continuation);

    Object enrollCourse(CourseEntity course, Continuation<? super QuizzResponse> continuation);

    Object getCachedUser(Continuation<? super UserEntity> continuation);

    Object getCoins(Continuation<? super QuizzResponse<Integer>> continuation);

    Object getCountdown(UserEntity user, long time, Continuation<? super QuizzResponse<CountdownUserEntity>> continuation);

    Object getCountdownForUser(UserEntity user, long time, Continuation<? super QuizzResponse<CountdownUserEntity>> continuation);

    Object getCurrentUser(Continuation<? super QuizzResponse<UserEntity>> continuation);

    Object getStreak(Continuation<? super QuizzResponse<Integer>> continuation);

    Object getUser(int id, Continuation<? super QuizzResponse<UserEntity>> continuation);

    Object getUserByEmail(String email, Continuation<? super QuizzResponse> continuation);

    Object getUserStats(int id, Continuation<? super QuizzResponse<UserEntity>> continuation);

    Object hasPremium(Continuation<? super QuizzResponse<Boolean>> continuation);

    Object removeCourses(List<Integer> ids, Continuation<? super QuizzResponse> continuation);

    Object syncUser(Continuation<? super QuizzResponse> continuation);

    Object updateAvatar(int id, String name, ArrayList items, int count, Continuation continuation);

    Object updateCourses(List<Integer> ids, Continuation<? super QuizzResponse> continuation);

    Object updateName(int id, String name, Continuation<? super QuizzResponse> continuation);

    Object updateProfile(Continuation<? super QuizzResponse> continuation);

    Object updateProgress(int first, int second, int third, List<Integer> ids, Continuation<? super QuizzResponse> continuation);

    Object updateScore(int first, int second, Continuation<? super QuizzResponse> continuation);

    Object updateSettings(int first, int second, int third, int fourth, int fifth, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Continuation<? super QuizzResponse<UserEntity>> continuation);

    Object updateUserLocally(Function1<? super UserEntity, Unit> update, Continuation<? super Unit> continuation);

    Object changeUsername(String oldName, String newName, Continuation<? super QuizzResponse> continuation);

    public final class UserRepositoryDefaults {
        // Replaces the arguments whose bits are set in mask with 0 or false, then delegates.
        public static Object updateSettings(UserRepository repository, int first, int second, int third, int fourth, int fifth, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Continuation continuation, int mask) {
            int resolvedFirst = (mask & 1) != 0 ? 0 : first;
            int resolvedSecond = (mask & 2) != 0 ? 0 : second;
            int resolvedThird = (mask & 4) != 0 ? 0 : third;
            int resolvedFourth = (mask & 8) != 0 ? 0 : fourth;
            int resolvedFifth = (mask & 16) != 0 ? 0 : fifth;
            boolean resolvedFirstFlag = (mask & 32) != 0 ? false : firstFlag;
            boolean resolvedSecondFlag = (mask & 64) != 0 ? false : secondFlag;
            boolean resolvedThirdFlag = (mask & 128) != 0 ? false : thirdFlag;
            return repository.updateSettings(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth, resolvedFirstFlag, resolvedSecondFlag, resolvedThirdFlag, continuation);
        }
    }
}
