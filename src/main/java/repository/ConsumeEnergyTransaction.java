package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.HashMap;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.AppClock;

public final class ConsumeEnergyTransaction extends Lambda implements Function3 {
    public final long dateEnergySpent;
    public final FirestoreRepositoryImpl repository;

    public ConsumeEnergyTransaction(long j, FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.dateEnergySpent = j;
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        UserEntity user = (UserEntity) obj;
        DocumentReference userRef = (DocumentReference) obj2;
        Transaction tx = (Transaction) obj3;
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        int currentEnergy = user.getCurrentEnergy();
        if (currentEnergy > 0) {
            int newEnergy = currentEnergy - 1;
            HashMap hashMap = aj.z_2.M(new Pair[]{new Pair<>("currentEnergy", newEnergy)});
            boolean isMaxEnergy = currentEnergy == AppClock.maxEnergy(user.getPack());
            if (isMaxEnergy) {
                lc.j_2.e_2 fieldValueServerTimestamp = lc.j_2.a;
                Intrinsics.checkNotNullExpressionValue(fieldValueServerTimestamp, "serverTimestamp(...)");
                hashMap.put("dateEnergySpent", fieldValueServerTimestamp);
                user.setDateEnergySpent(this.dateEnergySpent);
            }
            // Parse the field map and apply it as an update of the user document.
            tx.e(userRef, tx.b.g.f(hashMap));
            user.setCurrentEnergy(user.getCurrentEnergy() - 1);
            this.repository.cachedUser = user;
            return new QuizzResponse<>(Integer.valueOf(newEnergy), null, null, 6, null);
        }
        return QuizzResponse.Companion.genericError();
    }
}
