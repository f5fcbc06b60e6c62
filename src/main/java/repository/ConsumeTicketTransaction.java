/*
 * Spends one ticket for a user inside a Firestore transaction and returns how many of the spent
 * kind remain. Regular tickets are used first, and VIP tickets only when no regular ones are left.
 */
package repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsumeTicketTransaction extends Lambda<QuizzResponse<Integer>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<Integer>> {
    public final FirestoreRepositoryImpl this$0;

    public ConsumeTicketTransaction(FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.this$0 = firestoreRepositoryImpl;
    }

    @Override
    public final QuizzResponse<Integer> invoke(UserEntity entity, DocumentReference userRef, Transaction transaction) {
        int remaining;
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // Order matters: with 2 regular and 5 VIP tickets, a regular one is spent and 1 is
        // returned; with 0 regular and 2 VIP, ticketsVip is written as 1 and 1 is returned.
        if (entity.getTickets() > 0) {
            remaining = entity.getTickets() - 1;
            transaction.update(userRef, "tickets", Integer.valueOf(remaining));
            entity.setTickets(entity.getTickets() - 1);
            this.this$0.cachedUser = entity;
        } else if (entity.getTicketsVip() > 0) {
            remaining = entity.getTicketsVip() - 1;
            transaction.update(userRef, "ticketsVip", Integer.valueOf(remaining));
            entity.setTicketsVip(entity.getTicketsVip() - 1);
            this.this$0.cachedUser = entity;
        }else{
            return QuizzResponse.Companion.genericError();
        }
        return new QuizzResponse<>(Integer.valueOf(remaining),null,null,6,null);
    }
}
