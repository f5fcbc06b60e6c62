package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import config.AppClock;

public final class AddTicketsTransaction extends mj.l_2 implements lj.q_2 {
    public final int ticketsReward;
    public final FirestoreRepositoryImpl firestoreRepository;

    public AddTicketsTransaction(int ticketsReward, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.ticketsReward = ticketsReward;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.a_2 userRef = (com.google.firebase.firestore.a_2) p2;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        user.setTickets(Math.min(AppClock.maxTickets(user.getPack()), user.getTickets() + this.ticketsReward));
        transaction.d(userRef, "tickets", user.getTickets());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(this.firestoreRepository.cachedUser, null, null, 6, null);
    }
}
