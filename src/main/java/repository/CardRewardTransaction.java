/*
 * Applies a card reward to a user inside a Firestore transaction. The constructor captures gem and
 * VIP-ticket deltas, avatar ids to unlock and which of four card counters to spend. invoke applies
 * these to the given user entity, writes the result to the user document and stores the entity as
 * the repository's cached user. It returns a response with a null payload.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.Collection;
import java.util.List;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardRewardTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final List<Integer> avatarIds;
    /**
     * Selects the counter to spend: 0 to 3 map to cards1 to cards4; any other value spends no
     * card, yet invoke still writes every counter with its unchanged value.
     */
    public final int cardIndex;
    public final int gemsDelta;
    public final FirestoreRepositoryImpl repository;
    public final int ticketsDelta;

    public CardRewardTransaction(int gemsDelta, int ticketsDelta, List<Integer> list, int i, FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.gemsDelta = gemsDelta;
        this.ticketsDelta = ticketsDelta;
        this.avatarIds = list;
        this.cardIndex = i;
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public QuizzResponse<?> invoke(UserEntity updatedUser, DocumentReference userRef, Transaction tx) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        // Deltas are added to the current values, e.g. 10 gems with gemsDelta 5 become 15; a
        // negative delta lowers the total.
        updatedUser.setGems(updatedUser.getGems() + this.gemsDelta);
        updatedUser.setTicketsVip(updatedUser.getTicketsVip() + this.ticketsDelta);
        updatedUser.getAvatarsUnlocked().addAll((Collection)this.avatarIds);
        switch (cardIndex) {
            case 0:
                updatedUser.setCards1(updatedUser.getCards1() - 1);
                break;
            case 1:
                updatedUser.setCards2(updatedUser.getCards2() - 1);
                break;
            case 2:
                updatedUser.setCards3(updatedUser.getCards3() - 1);
                break;
            case 3:
                updatedUser.setCards4(updatedUser.getCards4() - 1);
                break;
        }
        // All seven fields go out in one update so the document matches the entity as edited
        // above; the write only lands when the surrounding transaction commits.
        tx.update(userRef, "gems", updatedUser.getGems(), "ticketsVip", updatedUser.getTicketsVip(), "avatarsUnlocked", updatedUser.getAvatarsUnlocked(), "cards1", updatedUser.getCards1(), "cards2", updatedUser.getCards2(), "cards3", updatedUser.getCards3(), "cards4", updatedUser.getCards4());
        // The cache is set from inside the transaction function, before the outcome of the commit
        // is known.
        this.repository.cachedUser = updatedUser;
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
