package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkStarterTransaction extends Lambda implements Function3 {
    public final FirestoreRepositoryImpl repository;

    public MarkStarterTransaction(FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        UserEntity user = (UserEntity) obj;
        DocumentReference userRef = (DocumentReference) obj2;
        Transaction tx = (Transaction) obj3;
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        user.setStarter(true);
        tx.update(userRef, "starter", Boolean.TRUE);
        this.repository.cachedUser = user;
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
