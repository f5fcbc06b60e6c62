/*
 * Wipes a user's identity fields inside a Firestore transaction, setting avatar 1, an empty email
 * and the nickname "Unknown". It writes those three fields in a single update and stores the
 * changed user as the repository's cached user.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClearEmailTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final FirestoreRepositoryImpl firestoreRepository;

    public ClearEmailTransaction(FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        user.setAvatarId(1);
        user.setEmail("");
        user.setNickname("Unknown");
        // Only these three fields are sent, so other stored user fields stay as they are.
        transaction.update(userRef, "avatarId", user.getAvatarId(), "email", user.getEmail(), "nickname", user.getNickname());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(null, null, null, 7, null);
    }
}
