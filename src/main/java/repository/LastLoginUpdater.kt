package repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Transaction
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.UserEntity

class LastLoginUpdater(
    private val lastLogin : Long,
    private val repository: FirestoreRepositoryImpl
) : Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<Any>> {
    override fun invoke(
        currentUser: UserEntity,
        documentRef: DocumentReference,
        transaction: Transaction
    ): QuizzResponse<Any> {
        currentUser.dateLastLogin = lastLogin
        transaction.update(documentRef, "dateLastLogin", lc.j_2.a)

        repository.cachedUser = currentUser

        return QuizzResponse()
    }
}
