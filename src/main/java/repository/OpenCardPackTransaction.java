/*
 * Grants the pack to a user inside a Firestore transaction. It refills energy, clears the
 * energy-spent date and assigns a card pack, then writes those four fields in one update and
 * caches the entity.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.AppClock;

public final class OpenCardPackTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final FirestoreRepositoryImpl repository;

    public OpenCardPackTransaction(FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction tx) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        user.setPack(true);
        // setPack must come first because maxEnergy is computed from the pack flag, so the refill
        // uses the cap that applies once the pack is owned.
        user.setCurrentEnergy(AppClock.maxEnergy(user.getPack()));
        user.setDateEnergySpent(0L);
        user.setRandomCardPack();
        // A dateEnergySpent of 0 becomes Timestamp(0, 0), the Unix epoch, in the document.
        tx.update(userRef, "pack", user.getPack(), "currentEnergy", user.getCurrentEnergy(), "cardPack", user.getCardPack(), "dateEnergySpent", new Timestamp(user.getDateEnergySpent(), 0));
        this.repository.cachedUser = user;
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
