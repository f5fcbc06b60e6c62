/*
 * Buys a course for gems inside a Firestore transaction. If the user can afford it, the matching
 * course in the user's list is marked unlocked and the price is deducted. The gems and the whole
 * course list are then written back in one update before the cached user is replaced. Otherwise it
 * reports a failure and returns a generic error without writing.
 */
package repository;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class BuyCourseTransaction extends Lambda<QuizzResponse<?>> implements Function3<UserEntity, DocumentReference, Transaction, QuizzResponse<?>> {
    public final CourseEntity course;
    public final FirestoreRepositoryImpl firestoreRepository;

    public BuyCourseTransaction(CourseEntity course, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.course = course;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final QuizzResponse<?> invoke(UserEntity user, DocumentReference userRef, Transaction transaction) {
        QuizzResponse quizzresponse;
        // Affordability is checked as a difference, so an exact balance passes: 40 gems and a
        // price of 40 leave 0.
        if (user.getGems() - this.course.getPrice() >= 0) {
            CourseEntity ownedCourse = null;
            // Courses are matched by id, and the first match is the one unlocked.
            for (CourseEntity candidate : user.getCourses()) {
                if (candidate.getCourseId() == this.course.getCourseId()) {
                    ownedCourse = candidate;
                    break;
                }
            }
            if (ownedCourse != null) {
                ownedCourse.setUnlocked(true);
            }
            user.setGems(user.getGems() - this.course.getPrice());
            // Every course is converted, not just the bought one, because the update replaces the
            // stored courses field with this list.
            ArrayList courses = new ArrayList<>();
            for (CourseEntity userCourse : user.getCourses()) {
                courses.add(FirestoreRepositoryImpl.toFirestoreEntity(userCourse));
            }
            transaction.update(userRef, "gems", user.getGems(), "courses", courses);
            this.firestoreRepository.cachedUser = user;
            quizzresponse = new QuizzResponse(null, null, null, 7, null);
        } else {
            this.firestoreRepository.crashlyticsService.failure("Not enough gems, course shouldn't be buyable");
            quizzresponse = QuizzResponse.Companion.genericError();
        }
        return quizzresponse;
    }
}
