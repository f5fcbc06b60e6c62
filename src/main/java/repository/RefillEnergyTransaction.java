package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import config.AppClock;

public final class RefillEnergyTransaction extends mj.l_2 implements lj.q_2 {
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
    public final Object c(Object p1, Object p2, Object p3) {
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.a_2 userRef = (com.google.firebase.firestore.a_2) p2;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        user.setCurrentEnergy(Math.min(AppClock.maxEnergy(user.getPack()), user.getCurrentEnergy() + this.energyAmount));
        // when refilled over time, each energy point moves the spend date forward by 2700 seconds
        user.setDateEnergySpent(user.getCurrentEnergy() == AppClock.maxEnergy(user.getPack()) ? 0L : this.refillOverTime ? (user.getDateEnergySpent() + (2700 * this.energyAmount)) : user.getDateEnergySpent());
        transaction.d(userRef, "currentEnergy", user.getCurrentEnergy(), "dateEnergySpent", new wa.l_2(user.getDateEnergySpent(), 0));
        this.firestoreRepository.cachedUser = user;
        return new QuizzResponse(this.firestoreRepository.cachedUser, null, null, 6, null);
    }
}
