package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.AppClock;

public final class OpenCardPackTransaction extends Lambda implements Function3 {
    public final FirestoreRepositoryImpl repository;

    public OpenCardPackTransaction(FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        UserEntity user = (UserEntity) obj;
        DocumentReference userRef = (DocumentReference) obj2;
        Transaction tx = (Transaction) obj3;
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        user.setPack(true);
        user.setCurrentEnergy(AppClock.maxEnergy(user.getPack()));
        user.setDateEnergySpent(0L);
        user.setRandomCardPack();
        tx.update(userRef, "pack", user.getPack(), "currentEnergy", user.getCurrentEnergy(), "cardPack", user.getCardPack(), "dateEnergySpent", new Timestamp(user.getDateEnergySpent(), 0));
        this.repository.cachedUser = user;
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
