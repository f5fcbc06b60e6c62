package transactions

import com.britetec.data.entity.responses.UserResponse
import com.britetec.domain.entities.UserEntity
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Transaction
import repository.FirestoreRepositoryImpl.Companion.toUserEntity

// The body of every user transaction: reads users/{uid} in the transaction, then runs the change on it
internal class UserTransactionFunction<T>(
    private val userRef: DocumentReference,
    private val transaction: (UserEntity, DocumentReference, Transaction) -> T,
) : Transaction.Function<T> {
    override fun apply(tx: Transaction): T {
        val user = tx.get(userRef).toObject(UserResponse::class.java)!!.toUserEntity()
        return transaction(user, userRef, tx)
    }
}
