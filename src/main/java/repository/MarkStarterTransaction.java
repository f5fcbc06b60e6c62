/*
 * Sets the starter flag of a user to true inside a Firestore transaction, on both the entity and
 * the user document, then stores the entity as the repository's cached user and returns a response
 * with a null payload.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkStarterTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final FirestoreRepositoryImpl repository;

    public MarkStarterTransaction(FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction tx) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        user.setStarter(true);
        // Only the starter field is written; other fields of the document stay as they are.
        tx.update(userRef, "starter", Boolean.TRUE);
        this.repository.cachedUser = user;
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
