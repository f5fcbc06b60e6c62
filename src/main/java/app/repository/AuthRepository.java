package app.repository;

import com.britetec.domain.entities.FirebaseAuthenticationUserEntity;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import mb.c_2;

public interface AuthRepository {
    Object changePassword(String oldPassword, String newPassword, Continuation<? super QuizzResponse> continuation);

    Object getCurrentUser(Continuation<? super QuizzResponse<FirebaseAuthenticationUserEntity>> continuation);

    Object linkProvider(c_2 credential, List<Integer> ids, int number, ProviderEntity provider, Continuation<? super QuizzResponse> continuation);

    Object login(String token, Continuation<? super QuizzResponse> continuation);

    Object loginWithProvider(c_2 credential, Continuation<? super QuizzResponse> continuation);

    Object logout(Continuation<? super QuizzResponse> continuation);

    Object refreshSession(Continuation<? super QuizzResponse> continuation);

    Object register(String email, String password, Continuation<? super QuizzResponse> continuation);

    Object resetPassword(String email, Continuation<? super QuizzResponse> continuation);

    Object sendVerificationEmail(String email, Continuation<? super QuizzResponse> continuation);

    Object syncProgress(List<Integer> ids, int number, Continuation<? super QuizzResponse> continuation);

    Object unlinkProvider(c_2 credential, List<Integer> ids, int number, ProviderEntity provider, Continuation<? super QuizzResponse> continuation);

    Object updateEmail(String email, String password, Continuation continuation);

    Object updateUserCourses(String email, String password, List<Integer> ids, int number, Continuation<? super QuizzResponse> continuation);
}
