package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

public final class GemsRewardTransaction extends mj.l_2 implements lj.q_2 {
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
    public final Object c(Object p1, Object p2, Object p3) {
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.a_2 userRef = (com.google.firebase.firestore.a_2) p2;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        user.setGems(user.getGems() + this.gemsReward);
        user.setTicketsVip(user.getTicketsVip() + this.ticketsVipReward);
        transaction.d(userRef, "gems", user.getGems(), "ticketsVip", user.getTicketsVip());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(null, null, null, 7, null);
    }
}
