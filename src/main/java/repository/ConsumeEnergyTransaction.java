/*
 * Spends one energy point for a user inside a Firestore transaction. invoke reads the entity's
 * current energy and builds a field map holding the lowered value. When the spend starts from a
 * full bar, it adds an energy-spent timestamp to the map. It then applies the map to the user
 * document and caches the edited entity. With no energy left it writes nothing and returns a
 * generic error.
 */
package repository;

import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.HashMap;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Transaction;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.AppClock;

public final class ConsumeEnergyTransaction extends Lambda<QuizzResponse<Integer>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<Integer>> {
    /**
     * Client-side time copied into the entity when a full bar is first spent; the document gets a
     * server timestamp instead, so the two may differ slightly.
     */
    public final long dateEnergySpent;
    public final FirestoreRepositoryImpl repository;

    public ConsumeEnergyTransaction(long j, FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.dateEnergySpent = j;
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public QuizzResponse<Integer> invoke(UserEntity user, DocumentReference userRef, Transaction tx) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        int currentEnergy = user.getCurrentEnergy();
        if (currentEnergy > 0) {
            int newEnergy = currentEnergy - 1;
            HashMap hashMap = MapsKt.hashMapOf(new Pair[]{new Pair<>("currentEnergy", newEnergy)});
            // Full is judged against the pack-dependent cap: if maxEnergy returns 5 and energy is
            // 5, it becomes 4 and the timestamp is recorded; from 3 it becomes 2 and the earlier
            // timestamp stays.
            boolean isMaxEnergy = currentEnergy == AppClock.maxEnergy(user.getPack());
            if (isMaxEnergy) {
                FieldValue fieldValueServerTimestamp = FieldValue.serverTimestamp();
                Intrinsics.checkNotNullExpressionValue(fieldValueServerTimestamp, "serverTimestamp(...)");
                hashMap.put("dateEnergySpent", fieldValueServerTimestamp);
                user.setDateEnergySpent(this.dateEnergySpent);
            }
            // Parse the field map and apply it as an update of the user document.
            tx.update(userRef, hashMap);
            user.setCurrentEnergy(user.getCurrentEnergy() - 1);
            this.repository.cachedUser = user;
            // The response payload is the new energy value.
            return new QuizzResponse<>(Integer.valueOf(newEnergy), null, null, 6, null);
        }
        return QuizzResponse.Companion.genericError();
    }
}
