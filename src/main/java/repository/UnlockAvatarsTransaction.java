/*
 * Adds avatar ids to a user's unlocked list inside a Firestore transaction. It removes repeats,
 * stages the write of the avatarsUnlocked field and caches the updated user on the repository.
 */
package repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class UnlockAvatarsTransaction extends Lambda<QuizzResponse<Unit>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<Unit>> {
    /**
     * The ids to add; repeats already in the user's list or within this list are dropped. Example:
     * unlocked [1, 3] plus [3, 5] becomes [1, 3, 3, 5], then [1, 3, 5], because toSet keeps
     * first-seen order.
     */
    public final List<Integer> $unlockedAvatars;
    public final FirestoreRepositoryImpl this$0;

    public UnlockAvatarsTransaction(List<Integer> list, FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.$unlockedAvatars = list;
        this.this$0 = firestoreRepositoryImpl;
    }

    @Override
    public final QuizzResponse<Unit> invoke(UserEntity entity, DocumentReference userRef, Transaction transaction) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // Add the new avatars to the existing list
        entity.getAvatarsUnlocked().addAll(this.$unlockedAvatars);
        // Remove duplicates
        entity.setAvatarsUnlocked(CollectionsKt.toMutableList((Collection) CollectionsKt.toList(CollectionsKt.toSet(entity.getAvatarsUnlocked()))));
        // Save updated entity
        transaction.update(userRef, "avatarsUnlocked", entity.getAvatarsUnlocked());
        // The cached user takes the deduplicated list right away; the staged update reaches
        // Firestore only when the transaction commits.
        this.this$0.cachedUser = entity;
        return new QuizzResponse<>(null,null,null,7,null);
    }
}
