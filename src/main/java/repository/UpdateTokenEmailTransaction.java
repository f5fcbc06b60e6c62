/*
 * Sets a user's token and email inside a Firestore transaction. invoke writes both to the entity
 * and to the user document, caches the entity and returns a response with a null payload.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateTokenEmailTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final String email;
    public final FirestoreRepositoryImpl repository;
    public final String token;

    public UpdateTokenEmailTransaction(String str, String str2, FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.email = str;
        this.token = str2;
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction $this$runTransaction) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter($this$runTransaction, "transaction");
        String str = this.email;
        // A null email is stored as an empty string, while the token is stored as given.
        String email = str == null ? "": str;
        user.setEmail(email);
        user.setToken(this.token);
        // Only token and email are written; other document fields are left untouched.
        $this$runTransaction.update(userRef, "token", user.getToken(), "email", user.getEmail());
        this.repository.cachedUser = user;
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
