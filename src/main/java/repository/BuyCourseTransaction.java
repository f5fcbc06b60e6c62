package repository;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;

import java.util.ArrayList;

public final class BuyCourseTransaction extends mj.l_2 implements lj.q_2 {
    public final CourseEntity course;
    public final FirestoreRepositoryImpl firestoreRepository;

    public BuyCourseTransaction(CourseEntity course, FirestoreRepositoryImpl firestoreRepository) {
        super(3);
        this.course = course;
        this.firestoreRepository = firestoreRepository;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        QuizzResponse quizzresponse;
        UserEntity user = (UserEntity) p1;
        com.google.firebase.firestore.a_2 userRef = (com.google.firebase.firestore.a_2) p2;
        com.google.firebase.firestore.e_2 transaction = (com.google.firebase.firestore.e_2) p3;
        if (user.getGems() - this.course.getPrice() >= 0) {
            CourseEntity ownedCourse = null;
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
            ArrayList courses = new ArrayList<>(aj.l_2.K(user.getCourses()));
            for (CourseEntity userCourse : user.getCourses()) {
                courses.add(FirestoreRepositoryImpl.toFirestoreCourse(userCourse));
            }
            transaction.d(userRef, "gems", user.getGems(), "courses", courses);
            this.firestoreRepository.cachedUser = user;
            quizzresponse = new QuizzResponse(null, null, null, 7, null);
        } else {
            this.firestoreRepository.crashlyticsService.failure("Not enough gems, course shouldn't be buyable");
            quizzresponse = QuizzResponse.Companion.genericError();
        }
        return quizzresponse;
    }
}
