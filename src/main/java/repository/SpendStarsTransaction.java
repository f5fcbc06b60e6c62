package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

public final class SpendStarsTransaction extends mj.l_2 implements lj.q_2 {
    public final int starsCost;
    public final int cards1Reward;
    public final int cards2Reward;
    public final int cards3Reward;
    public final int cards4Reward;
    public final boolean clearCardPack;
    public final boolean card1VideoWatched;
    public final boolean card2VideoWatched;
    public final FirestoreRepositoryImpl firestoreRepository;

    public SpendStarsTransaction(int starsCost, int cards1Reward, int cards2Reward, int cards3Reward, int cards4Reward, boolean clearCardPack, boolean card1VideoWatched, boolean card2VideoWatched, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.starsCost = starsCost;
        this.cards1Reward = cards1Reward;
        this.cards2Reward = cards2Reward;
        this.cards3Reward = cards3Reward;
        this.cards4Reward = cards4Reward;
        this.clearCardPack = clearCardPack;
        this.card1VideoWatched = card1VideoWatched;
        this.card2VideoWatched = card2VideoWatched;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.a_2 userRef = (com.google.firebase.firestore.a_2) p2;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        int newStars = user.getStars() - this.starsCost;
        if (this.starsCost != 0) {
            if (newStars < 0) {
                return QuizzResponse.Companion.genericError();
            }
            transaction.d(userRef, "stars", newStars);
        }
        user.setCards1(user.getCards1() + this.cards1Reward);
        user.setCards2(user.getCards2() + this.cards2Reward);
        user.setCards3(user.getCards3() + this.cards3Reward);
        user.setCards4(user.getCards4() + this.cards4Reward);
        if (this.clearCardPack) {
            user.setCardPack(null);
        }
        if (this.card1VideoWatched) {
            transaction.d(userRef, "dateCard1VideoWatched", lc.j_2.a);
        }
        if (this.card2VideoWatched) {
            transaction.d(userRef, "dateCard2VideoWatched", lc.j_2.a);
        }
        transaction.d(userRef, "cards1", user.getCards1(), "cards2", user.getCards2(), "cards3", user.getCards3(), "cards4", user.getCards4(), "cardPack", user.getCardPack());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(this.firestoreRepository.cachedUser, null, null, 6, null);
    }
}
