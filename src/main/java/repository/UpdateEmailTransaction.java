/*
 * Writes a user's email field inside a Firestore transaction, using a merge so that other fields
 * are kept.
 */
package repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Transaction;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class UpdateEmailTransaction extends Lambda<QuizzResponse<Unit>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<Unit>> {
    public final String $email;

    public UpdateEmailTransaction(String str) {
        super(3);
        this.$email = str;
    }

    @Override
    public final QuizzResponse<Unit> invoke(UserEntity entity, DocumentReference userRef, Transaction transaction) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // SetOptions.merge writes only the email key and leaves the document's other fields as
        // they are. entity is not read here, and no cached user is updated.
        HashMap map = MapsKt.hashMapOf(TuplesKt.to("email",this.$email));
        transaction.set(userRef, map, SetOptions.merge());
        return new QuizzResponse<>(null,null,null,7,null);
    }
}
