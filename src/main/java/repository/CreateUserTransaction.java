/*
 * Moves a user's data to a document keyed by the new account's uid within one Firestore
 * transaction. invoke copies uid, email, token and provider from the captured account into the
 * user entity, then builds a UserResponse from the entity's fields. It sets that response in the
 * users collection under the account uid and deletes the document the user was read from. Finally
 * it caches the entity and returns a response with a null payload.
 */
package repository;

import com.britetec.data.entity.responses.UserResponse;
import com.britetec.domain.entities.CreateAccountEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.Collection;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateUserTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final CreateAccountEntity account;
    public final FirestoreRepositoryImpl repository;

    public CreateUserTransaction(CreateAccountEntity account, FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.account = account;
        this.repository = firestoreRepositoryImpl;
    }

    @Override
    public QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction tx) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(tx, "transaction");
        CreateAccountEntity createAccountEntity = this.account;
        user.setUid(createAccountEntity.getUid());
        String email = createAccountEntity.getEmail();
        // A missing email is stored as an empty string, so the entity and document hold no null
        // email from this path.
        if (email == null) {
            email = "";
        }
        user.setEmail(email);
        user.setToken(createAccountEntity.getToken());
        user.setProvider(createAccountEntity.getProvider());
        FirestoreRepositoryImpl firestoreRepositoryImpl = this.repository;
        DocumentReference newUserRef = firestoreRepositoryImpl.firestore.collection("users").document(createAccountEntity.getUid());
        // Each long date is passed as seconds with zero nanoseconds, e.g. 1000 becomes a Timestamp
        // 1000 seconds after the epoch; learnedItems and failedQuestions are copied into new
        // lists, while the other collections are passed as the entity holds them.
        UserResponse userResponse = new UserResponse(user.getToken(), user.getEmail(), user.getProvider(), user.getGems(), user.getPack(), user.getStarter(), user.getCurrentEnergy(), new Timestamp (user.getDateEnergySpent(), 0), new Timestamp(user.getDateRegistration(), 0), new Timestamp(user.getDateLastLogin(), 0), null, user.getStarsLearnedLesson(), user.getStarsLearnedLessonChrono(), CollectionsKt.toMutableList((Collection) user.getLearnedItems()), user.getCourses(), CollectionsKt.toMutableList((Collection) user.getFailedQuestions()), user.getAvatarId(), user.getNickname(), user.getTickets(), user.getTicketsVip(), user.getHighScore(), user.getDivision(), user.getBestDivision(), user.getDivisionNumber(), user.getLastRank(), user.getLastHighscore(), user.getPromotionState(), user.getAvatarsUnlocked(), user.getPricesGroup(), user.getCards1(), user.getCards2(), user.getCards3(), user.getCards4(), new Timestamp (user.getDateCard1VideoWatched(), 0), new Timestamp(user.getDateCard2VideoWatched(), 0), user.getCardPack(), user.getStars(), user.getUid());
        tx.set(newUserRef, userResponse);
        // Delete the previous user document within the same transaction.
        tx.delete(userRef);
        // The repository's cache now points at the entity carrying the new uid.
        firestoreRepositoryImpl.cachedUser = user;
        return new QuizzResponse<>(null, null, null, 7, null);
    }
}
