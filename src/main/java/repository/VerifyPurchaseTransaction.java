/*
 * Records a purchase token in the purchaseTokens collection inside a Firestore transaction so that
 * each token is accepted once. The token's document is read first, and if it already exists a
 * generic error is returned. Otherwise the code writes a record holding the user's seniority, the
 * SKU, the user id, a server timestamp and the repository's config version. The user document
 * itself is not modified.
 */
package repository;

import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.TimestampEntity;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VerifyPurchaseTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final FirestoreRepositoryImpl firestoreRepository;
    public final PurchaseEntity purchase;

    public VerifyPurchaseTransaction(FirestoreRepositoryImpl firestoreRepository, PurchaseEntity purchase) {
        super(3);
        this.firestoreRepository = firestoreRepository;
        this.purchase = purchase;
    }

    @Override
    public final QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        QuizzResponse quizzresponse;
        // The token itself is the document id, which makes the existence check a single read.
        DocumentReference purchaseDocRef = this.firestoreRepository.firestore.collection("purchaseTokens").document(this.purchase.getPurchaseToken());
        // a purchase token that is already stored is rejected
        boolean stored;
        try {
            stored = transaction.get(purchaseDocRef).exists();
        } catch (FirebaseFirestoreException e) {
            // invoke cannot throw checked exceptions, so a failed read is wrapped in an unchecked
            // IllegalStateException that propagates out of the transaction function.
            throw new IllegalStateException(e);
        }
        if (stored) {
            quizzresponse = QuizzResponse.Companion.genericError();
        } else {
            TimestampEntity serverTime = this.firestoreRepository.utilsService.getCachedTime();
            // Seniority receives null when no server time has been cached.
            Long seconds = serverTime != null ? Long.valueOf(serverTime.getSeconds()) : null;
            Pair[] fields = new Pair[5];
            fields[0] = new Pair<>("seniority", user.seniority(seconds));
            fields[1] = new Pair<>("sku", this.purchase.getSkuId());
            fields[2] = new Pair<>("user", user.getUid());
            fields[3] = new Pair<>("date", FieldValue.serverTimestamp());
            fields[4] = new Pair<>("version", this.firestoreRepository.configVersion);
            transaction.set(purchaseDocRef, MapsKt.mapOf(fields));
            quizzresponse = new QuizzResponse(null, null, null, 7, null);
        }
        return quizzresponse;
    }
}
