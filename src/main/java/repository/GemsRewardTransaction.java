/*
 * Grants gems and VIP tickets to a user inside a Firestore transaction, adding both rewards
 * without any cap. It writes the two counts in one update and stores the changed user as the
 * repository's cached user.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class GemsRewardTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final int gemsReward;
    public final int ticketsVipReward;
    public final FirestoreRepositoryImpl firestoreRepository;

    public GemsRewardTransaction(int gemsReward, int ticketsVipReward, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.gemsReward = gemsReward;
        this.ticketsVipReward = ticketsVipReward;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        // Example: 10 gems with a reward of 5 become 15; a reward of 0 leaves the value unchanged,
        // but it is still written.
        user.setGems(user.getGems() + this.gemsReward);
        user.setTicketsVip(user.getTicketsVip() + this.ticketsVipReward);
        transaction.update(userRef, "gems", user.getGems(), "ticketsVip", user.getTicketsVip());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(null, null, null, 7, null);
    }
}
