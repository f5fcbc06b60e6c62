package repository;

import com.britetec.domain.entities.PurchaseEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.TimestampEntity;
import com.britetec.domain.entities.UserEntity;

public final class VerifyPurchaseTransaction extends mj.l_2 implements lj.q_2 {
    public final FirestoreRepositoryImpl firestoreRepository;
    public final PurchaseEntity purchase;

    public VerifyPurchaseTransaction(FirestoreRepositoryImpl firestoreRepository, PurchaseEntity purchase) {
        super(3);
        this.firestoreRepository = firestoreRepository;
        this.purchase = purchase;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        QuizzResponse quizzresponse;
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        com.google.firebase.firestore.a_2 purchaseDocRef = this.firestoreRepository.firestore.a("purchaseTokens").a(this.purchase.getPurchaseToken());
        // a purchase token that is already stored is rejected
        if (transaction.a(purchaseDocRef).c != null) {
            quizzresponse = QuizzResponse.Companion.genericError();
        } else {
            TimestampEntity serverTime = this.firestoreRepository.utilsService.getCachedTime();
            Long seconds = serverTime != null ? Long.valueOf(serverTime.getSeconds()) : null;
            zi.h_2[] fields = new zi.h_2[5];
            fields[0] = new zi.h_2<>("seniority", user.seniority(seconds));
            fields[1] = new zi.h_2<>("sku", this.purchase.getSkuId());
            fields[2] = new zi.h_2<>("user", user.getUid());
            fields[3] = new zi.h_2<>("date", lc.j_2.a);
            fields[4] = new zi.h_2<>("version", this.firestoreRepository.appVersion);
            transaction.c(purchaseDocRef, aj.z_2.N(fields));
            quizzresponse = new QuizzResponse(null, null, null, 7, null);
        }
        return quizzresponse;
    }
}
