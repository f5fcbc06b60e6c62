/*
 * Creates or refreshes a user document in one Firestore transaction. The document is read first.
 * If it exists, only the token and provider are overwritten, so stored progress is kept. Otherwise
 * a full new user is built from the constructor arguments, the price group from remote config and
 * the course catalogue in the quiz entity, then written and stamped with a server registration
 * time. Either branch returns the same success response.
 */
package repository;

import com.britetec.data.entity.firestore.CourseFirestoreEntity;
import com.britetec.data.entity.firestore.LessonFirestoreEntity;
import com.britetec.data.entity.firestore.ProviderFirestoreEntity;
import com.britetec.data.entity.firestore.UserFirestoreEntity;
import com.britetec.data.entity.firestore.UserFirestoreEntityKt;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;
import java.util.List;

import util.AppClock;

public final class CreateUserTransaction2 implements Transaction.Function<QuizzResponse<?>> {
    public final DocumentReference userRef;
    public final String nickname;
    public final ProviderEntity provider;
    public final FirestoreRepositoryImpl firestoreRepository;
    public final QuizzEntity quizzEntity;
    public final String uid;
    public final String token;
    public final int stars;
    public final List initialLearnedItems;

    public CreateUserTransaction2(DocumentReference userRef, String nickname, ProviderEntity provider, FirestoreRepositoryImpl firestoreRepository, QuizzEntity quizzEntity, String uid, String token, int stars, List initialLearnedItems) {
        this.userRef = userRef;
        this.nickname = nickname;
        this.provider = provider;
        this.firestoreRepository = firestoreRepository;
        this.quizzEntity = quizzEntity;
        this.uid = uid;
        this.token = token;
        this.stars = stars;
        this.initialLearnedItems = initialLearnedItems;
    }

    @Override
    public final QuizzResponse<?> apply(Transaction transaction) throws FirebaseFirestoreException {
        // The read comes before any write, as Firestore transactions require; a failed read
        // surfaces as a FirebaseFirestoreException thrown from apply.
        if (transaction.get(userRef).exists()) {
            transaction.update(userRef, "token", token, "provider", UserFirestoreEntityKt.toProviderFirestoreEntity(provider));
        } else {
            String nickname2 = this.nickname;
            // A null nickname is stored as an empty string, so the new document never holds null
            // there.
            if (nickname2 == null) {
                nickname2 = "";
            }
            ProviderFirestoreEntity providerFirestoreEntity = UserFirestoreEntityKt.toProviderFirestoreEntity(provider);
            // New users start with the maximum energy for a pack value of false.
            int maxEnergy = AppClock.maxEnergy(false);
            int initialUserValue = firestoreRepository.remoteConfigService.getPricesGroup();
            ArrayList courses = new ArrayList<>();
            for (CourseEntity course : quizzEntity.getCourses()) {
                // courses with id -99 are not stored for the user
                if (course.getCourseId() == -99) {
                    continue;
                }
                ArrayList<LessonFirestoreEntity> lessons = new ArrayList<>();
                for (LessonEntity lesson : course.getLessons()) {
                    // Every lesson starts with 0 and false, whatever the catalogue holds.
                    lessons.add(new LessonFirestoreEntity(lesson.getLessonId(), 0, false));
                }
                // A course starts unlocked exactly when its price is 0, so free courses need no
                // purchase.
                courses.add(new CourseFirestoreEntity(course.getCourseId(), course.getPrice() == 0, 0, lessons));
            }
            // The timestamp argument starts at 0 seconds and 0 nanoseconds, the learned items come
            // straight from the caller, and the course list is the one built above.
            UserFirestoreEntity userfirestoreentity = new UserFirestoreEntity(uid, token, nickname2, providerFirestoreEntity, stars, false, maxEnergy, new Timestamp(0L, 0), initialLearnedItems, courses, new ArrayList<>(), initialUserValue, 0, 0, 0, 0, true, true, false, 1);
            transaction.set(userRef, userfirestoreentity);
            // The registration date is applied as a separate update after set so that it takes the
            // server's clock rather than the device's.
            transaction.update(userRef, "dateRegistration", FieldValue.serverTimestamp());
        }
        return new QuizzResponse(null, null, null, 7, null);
    }
}
