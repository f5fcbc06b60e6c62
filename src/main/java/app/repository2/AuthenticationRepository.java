package app.repository2;

import app.auth.AuthCredential;

import com.britetec.domain.entities.CreateAccountEntity;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzResponse;

import coroutines.Continuation2;
import continuations.ContinuationImpl;

public interface AuthenticationRepository {
    public abstract QuizzResponse getCachedProvider();

    public abstract QuizzResponse getCachedUser();

    public abstract QuizzResponse getSavedSession();

    public abstract Object changePassword(String oldPassword, String newPassword, ContinuationImpl continuation);

    public abstract Object checkEmailExists(String email, Continuation2<? super QuizzResponse> continuation);

    public abstract Object createAccount(AuthCredential credential, ProviderEntity provider, String username, String email, Continuation2<? super QuizzResponse<CreateAccountEntity>> continuation);

    public abstract Object linkAccount(AuthCredential credential, Continuation2<? super QuizzResponse> continuation);

    public abstract Object loadAccountById(String id, Continuation2<? super QuizzResponse> continuation);

    public abstract Object registerWithProvider(AuthCredential credential, ProviderEntity provider, ContinuationImpl continuation);

    public abstract Object requestPasswordReset(String email, Continuation2<? super QuizzResponse> continuation);

    public abstract Object signIn(String email, String password, Continuation2<? super QuizzResponse> continuation);

    public abstract Object signOut(SignInAnonymousContinuation continuation);

    public abstract Object updateProfile(String firstValue, String secondValue, LinkEmailContinuation continuation);

    public abstract Object verifyCode(String firstValue, String secondValue, SignInEmailContinuation continuation);
}
