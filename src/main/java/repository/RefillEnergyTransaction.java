/*
 * Adds energy to a user inside a Firestore transaction, capped at the pack's maximum, and adjusts
 * the date energy was last spent. That date is cleared to 0 once energy is full, moved forward
 * when the refill comes from elapsed time, and otherwise left alone. Both values are written
 * together, and the updated user is cached and returned.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import util.AppClock;

public final class RefillEnergyTransaction extends Lambda<QuizzResponse<UserEntity>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<UserEntity>> {
    public final int energyAmount;
    public final boolean refillOverTime;
    public final FirestoreRepositoryImpl firestoreRepository;

    public RefillEnergyTransaction(int energyAmount, boolean refillOverTime, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.energyAmount = energyAmount;
        this.refillOverTime = refillOverTime;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final QuizzResponse<UserEntity> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        // Example: with a maximum of 5, 3 energy and an amount of 4, energy becomes 5 and the date
        // resets to 0. With 3 energy and an amount of 1 refilled over time, energy becomes 4 and a
        // date of 1000 becomes 3700.
        user.setCurrentEnergy(Math.min(AppClock.maxEnergy(user.getPack()), user.getCurrentEnergy() + this.energyAmount));
        // when refilled over time, each energy point moves the spend date forward by 2700 seconds
        user.setDateEnergySpent(user.getCurrentEnergy() == AppClock.maxEnergy(user.getPack()) ? 0L : this.refillOverTime ? (user.getDateEnergySpent() + (2700 * this.energyAmount)) : user.getDateEnergySpent());
        transaction.update(userRef, "currentEnergy", user.getCurrentEnergy(), "dateEnergySpent", new Timestamp(user.getDateEnergySpent(), 0));
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(this.firestoreRepository.cachedUser, null, null, 6, null);
    }
}
