/*
 * Records a login inside a Firestore transaction step: the repository runs it as a three-argument
 * function with the current user, that user's document and the open transaction. It changes the
 * in-memory user, queues a field update and caches the user on the repository.
 */
package repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Transaction
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity

internal class LastLoginUpdater(
    private val lastLogin : Long,
    private val repository: FirestoreRepositoryImpl
) : Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<Any>> {
    override fun invoke(
        currentUser: UserEntity,
        documentRef: DocumentReference,
        transaction: Transaction
    ): QuizzResponse<Any> {
        currentUser.dateLastLogin = lastLogin
        // The stored field gets the server's timestamp, while the cached entity keeps the
        // lastLogin value passed in, so the two values can differ.
        transaction.update(documentRef, "dateLastLogin", FieldValue.serverTimestamp())

        repository.cachedUser = currentUser

        return QuizzResponse()
    }
}
