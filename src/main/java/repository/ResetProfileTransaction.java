package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import config.AppClock;

public final class ResetProfileTransaction extends mj.l_2 implements lj.q_2 {
    public final int avatarId;
    public final String nickname;
    public final FirestoreRepositoryImpl firestoreRepository;

    public ResetProfileTransaction(int avatarId, String nickname, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.avatarId = avatarId;
        this.nickname = nickname;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.a_2 userRef = (com.google.firebase.firestore.a_2) p2;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        user.setAvatarId(this.avatarId);
        user.setNickname(this.nickname);
        user.setTickets(AppClock.maxTickets(user.getPack()));
        transaction.d(userRef, "avatarId", user.getAvatarId(), "nickname", user.getNickname(), "tickets", user.getTickets(), "ticketsVip", user.getTicketsVip(), "highScore", user.getHighScore(), "bestDivision", user.getBestDivision(), "division", user.getDivision(), "divisionNumber", user.getDivisionNumber());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(null, null, null, 7, null);
    }
}
