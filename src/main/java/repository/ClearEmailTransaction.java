package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

public final class ClearEmailTransaction extends mj.l_2 implements lj.q_2 {
    public final FirestoreRepositoryImpl firestoreRepository;

    public ClearEmailTransaction(FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.a_2 userRef = (com.google.firebase.firestore.a_2) p2;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        user.setAvatarId(1);
        user.setEmail("");
        user.setNickname("Unknown");
        transaction.d(userRef, "avatarId", user.getAvatarId(), "email", user.getEmail(), "nickname", user.getNickname());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(null, null, null, 7, null);
    }
}
