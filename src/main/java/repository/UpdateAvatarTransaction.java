/*
 * Sets a user's avatar and nickname inside a Firestore transaction and passes the pair to the
 * league service. It stages both fields as one update and caches the user on the repository.
 */
package repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateAvatarTransaction extends Lambda<QuizzResponse<Unit>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<Unit>> {
    public final int $avatarId;
    public final String $nickname;
    public final FirestoreRepositoryImpl this$0;

    public UpdateAvatarTransaction(int i, String str, FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.$avatarId = i;
        this.$nickname = str;
        this.this$0 = firestoreRepositoryImpl;
    }

    @Override
    public final QuizzResponse<Unit> invoke(UserEntity entity, DocumentReference userRef, Transaction transaction) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        entity.setAvatarId(this.$avatarId);
        entity.setNickname(this.$nickname);
        // updateDivision is called directly, not through transaction, so it is not part of the
        // staged write.
        this.this$0.leagueService.updateDivision(this.$avatarId,this.$nickname);
        // Both values are read back from entity, which has just been given $avatarId and
        // $nickname.
        transaction.update(userRef,"avatarId",entity.getAvatarId(),"nickname",entity.getNickname());
        this.this$0.cachedUser = entity;
        return new QuizzResponse<>(null,null,null,7,null);
    }
}
