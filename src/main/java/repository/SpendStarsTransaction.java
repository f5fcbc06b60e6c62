/*
 * Spends stars on card rewards inside a Firestore transaction. The star cost is checked and
 * written first. Then each of the four card counts grows by its reward, the card pack is
 * optionally cleared, and watched-video dates are stamped. The card counts and pack are written in
 * one final update, and the changed user is cached and returned in the response.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SpendStarsTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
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
    public final QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        int newStars = user.getStars() - this.starsCost;
        // A cost of 0 skips both the balance check and the stars write, so free rewards work even
        // when the user has no stars.
        if (this.starsCost != 0) {
            // Example: 10 stars and a cost of 15 give -5, so a generic error is returned before
            // anything is written or changed.
            if (newStars < 0) {
                return QuizzResponse.Companion.genericError();
            }
            transaction.update(userRef, "stars", newStars);
            user.setStars(newStars);
        }
        user.setCards1(user.getCards1() + this.cards1Reward);
        user.setCards2(user.getCards2() + this.cards2Reward);
        user.setCards3(user.getCards3() + this.cards3Reward);
        user.setCards4(user.getCards4() + this.cards4Reward);
        if (this.clearCardPack) {
            user.setCardPack(null);
        }
        if (this.card1VideoWatched) {
            // The document gets the server's time while the cached user gets the device's current
            // seconds, so the two can differ slightly.
            transaction.update(userRef, "dateCard1VideoWatched", FieldValue.serverTimestamp());
            user.setDateCard1VideoWatched(Timestamp.now().getSeconds());
        }
        if (this.card2VideoWatched) {
            transaction.update(userRef, "dateCard2VideoWatched", FieldValue.serverTimestamp());
            user.setDateCard2VideoWatched(Timestamp.now().getSeconds());
        }
        // cardPack is always included, so after clearCardPack it is written as null; when it is
        // not cleared, the current value is written back.
        transaction.update(userRef, "cards1", user.getCards1(), "cards2", user.getCards2(), "cards3", user.getCards3(), "cards4", user.getCards4(), "cardPack", user.getCardPack());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(this.firestoreRepository.cachedUser, null, null, 6, null);
    }
}
