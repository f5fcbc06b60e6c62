/*
 * Adds a ticket reward to a user inside a Firestore transaction, capping the total at the maximum
 * allowed for the user's pack. It writes the new count to the user document and stores the updated
 * user as the repository's cached user, which is also returned in the response.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import util.AppClock;

public final class AddTicketsTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final int ticketsReward;
    public final FirestoreRepositoryImpl firestoreRepository;

    public AddTicketsTransaction(int ticketsReward, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.ticketsReward = ticketsReward;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        // Example: with a cap of 10, a user holding 8 tickets and a reward of 5 gets the sum 13
        // cut down to 10.
        user.setTickets(Math.min(AppClock.maxTickets(user.getPack()), user.getTickets() + this.ticketsReward));
        transaction.update(userRef, "tickets", user.getTickets());
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(this.firestoreRepository.cachedUser, null, null, 6, null);
    }
}
