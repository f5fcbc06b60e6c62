package app.repository2;

import app.firestore.CreateLeagueProfileContinuation;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.CreateAccountEntity;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.List;

import functions.Function1;
import core.Unit;

import coroutines.Continuation2;
import continuations.ContinuationImpl;

public interface FirestoreRepository {
    public abstract Object cancelSubscription(String userId, long time, CancelSubscriptionContinuation continuation);

    public abstract Object checkPremium(Continuation2<? super QuizzResponse<Boolean>> continuation);

    public abstract Object createQuizz(String userId, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, List firstList, List secondList, boolean flag, int extraValue, Integer optionalValue, Continuation2 continuation);

    public abstract Object deleteAccount(String userId, DeleteAccountContinuation continuation);

    public abstract Object enrollCourse(String userId, CourseEntity course, EnrollCourseContinuation continuation);

    public abstract Object filterQuizzes(String userId, int firstValue, int secondValue, int thirdValue, List values, FilterQuizzesContinuation continuation);

    public abstract Object getCourseById(String userId, long id, Continuation2<? super QuizzResponse> continuation);

    public abstract Object getDivisionLeaderboard(String userId, int value, String text, CreateLeagueProfileContinuation continuation);

    public abstract UserEntity getCurrentUser();

    public abstract Object getQuizzUsers(String userId, QuizzEntity quizz, Continuation2<? super QuizzResponse<UserEntity>> continuation);

    public abstract Object getRanking(String userId, int firstValue, int secondValue, ContinuationImpl continuation);

    public abstract Object getUserStats(String userId, Continuation2<? super QuizzResponse> continuation);

    public abstract Unit getUserFlow(Function1 callback);

    public abstract Object loadLessons(String userId, LoadLessonsContinuation continuation);

    public abstract Object redeemPurchase(String userId, PurchaseEntity purchase, RedeemPurchaseContinuation continuation);

    public abstract Object registerUser(String userId, CreateAccountEntity account, RegisterUserContinuation continuation);

    public abstract Object reorderLessons(String userId, ReorderLessonsContinuation continuation);

    public abstract Object reportIssue(String userId, String text, ReportIssueContinuation continuation);

    public abstract Object saveProgress(int value, String userId, SaveProgressContinuation continuation);

    public abstract Object setReminder(String userId, int value, boolean enabled, ContinuationImpl continuation);

    public abstract Object submitAnswer(String userId, int value, String text, SubmitAnswerContinuation continuation);

    public abstract Object submitQuizz(String userId, String firstText, String secondText, QuizzEntity quizz, List<Integer> answers, int value, ProviderEntity provider, Continuation2<? super QuizzResponse> continuation);

    public abstract Object syncProgress(String userId, SyncProgressContinuation continuation);

    public abstract Object updateAvatar(String userId, UpdateAvatarContinuation continuation);

    public abstract Object updateQuizzSettings(String userId, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag, QuizzSettingsContinuation continuation);

    public abstract Object updateUserInfo(String userId, String firstText, String secondText, UpdateUserInfoContinuation continuation);

    public abstract Object uploadImages(String userId, List images, ContinuationImpl continuation);

    public abstract void clearUserCache();
}
