/*
 * Resets a user's profile inside a Firestore transaction. It sets the given avatar and nickname
 * and refills tickets to the maximum for the user's pack. It then writes those together with the
 * current VIP tickets, high score and division fields in one update and caches the user.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import util.AppClock;

public final class ResetProfileTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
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
    public final QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        user.setAvatarId(this.avatarId);
        user.setNickname(this.nickname);
        user.setTickets(AppClock.maxTickets(user.getPack()));
        // The VIP ticket, score and division values are not changed here. They are written exactly
        // as they stand on the user object passed in, so any earlier change to that object reaches
        // the document.
        transaction.update(userRef, "avatarId", user.getAvatarId(), "nickname", user.getNickname(), "tickets", user.getTickets(), "ticketsVip", user.getTicketsVip(), "highScore", user.getHighScore(), "bestDivision", user.getBestDivision(), "division", user.getDivision(), "divisionNumber", user.getDivisionNumber());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(null, null, null, 7, null);
    }
}
