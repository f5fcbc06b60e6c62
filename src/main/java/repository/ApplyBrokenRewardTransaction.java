/*
 * Runs inside a Firestore transaction to grant a user newly broken lessons as a reward, then start
 * a fresh round. invoke totals stars and broken lessons across every course and turns them into a
 * reward count from zero to three. It logs both numbers as an analytics event. When the count is
 * positive, it picks that many random unbroken three-star lessons from well-starred courses, flags
 * them broken and rewrites the courses field. In every case it then zeroes the learned-star
 * counters, draws a new card pack, refills tickets and caches entity on the repository before
 * returning it.
 */
package repository;

import app.repository.AnalyticsRepository;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import util.AppClock;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ApplyBrokenRewardTransaction extends Lambda<QuizzResponse<UserEntity>> implements Function3<UserEntity,DocumentReference, Transaction, QuizzResponse<UserEntity>> {
    /**
     * Repository whose analyticsService receives the event and whose cachedUser is overwritten
     * with entity.
     */
    public final FirestoreRepositoryImpl this$0;

    public ApplyBrokenRewardTransaction(FirestoreRepositoryImpl firestoreRepositoryImpl) {
        super(3);
        this.this$0 = firestoreRepositoryImpl;
    }

    @Override
    public final QuizzResponse<UserEntity> invoke(UserEntity entity, DocumentReference userRef, Transaction transaction) {
        Intrinsics.checkNotNullParameter(userRef, "userRef");
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // Count the stars and the broken lessons over all courses
        int rewardCount = 0;
        // The sum of every lesson's stars, counted lesson by lesson; course-level star totals are
        // not used for the tier choice.
        int totalStars = 0;
        for (CourseEntity course : entity.getCourses()) {
            for (LessonEntity lesson : course.getLessons()) {
                totalStars += lesson.getStars();
            }
        }
        int brokenCount = 0;
        for (CourseEntity course : entity.getCourses()) {
            int counter = 0;
            for (LessonEntity lesson : course.getLessons()) {
                // The ++counter < 0 test trips only if the int wraps past Integer.MAX_VALUE, which
                // turns a wrapped count into an ArithmeticException instead of a negative number.
                if (lesson.getBroken() && ++counter < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            brokenCount += counter;
        }

        // Calculate the reward count based on conditions
        if (totalStars > 50) {
            // With more than 50 stars, 0–2 broken gives 1, 2 or 3 at 51, 70 and 100 stars; 3–5
            // broken gives 1 or 2; 6–9 broken gives 1; 10 or more broken, or 50 stars or fewer,
            // leaves 0. Example: 80 stars and 2 broken take the first branch, and 80 is at least
            // 70 but under 100, so rewardCount is 2.
            if (0 <= brokenCount && brokenCount < 3) {
                rewardCount = (totalStars >= 70) ? ((totalStars >= 100) ? 3 : 2) : 1;
            } else if (3 <= brokenCount && brokenCount < 6) {
                rewardCount = (totalStars >= 70) ? 2 : 1;
            } else if (6 <= brokenCount && brokenCount < 10) {
                rewardCount = 1;
            }
        }

        // Logged before any lesson is flagged; total_broken is brokenCount plus rewardCount, not a
        // recount.
        this.this$0.analyticsService.logEvent(
                false,
                AnalyticsEvent.CUSTOM,
                "new_broken",
                null, null, null, null, null,
                 new Pair[]{
                new Pair<>("total_broken", Integer.valueOf(brokenCount + rewardCount)),
                new Pair<>("total_stars", Integer.valueOf(totalStars))});

        // With a zero reward no lesson changes and courses is not written, but the reset steps
        // below still run.
        if (rewardCount > 0) {
            final ArrayList<CourseEntity> coursesWithStars = new ArrayList<>();
            for (CourseEntity element : entity.getCourses()) {
                if (element.getStars() != 0) {
                    coursesWithStars.add(element);
                }
            }
            final ArrayList<CourseEntity> denseCourses = new ArrayList<>();
            for (CourseEntity element : coursesWithStars) {
                // Keeps a course whose stars exceed 70% of the three-star maximum for its lessons.
                // Example: 22 stars over 10 lessons gives 22/30, about 0.733, and passes; 21 stars
                // gives exactly 0.7 and fails.
                if ((double) element.getStars() / (element.getLessons().size() * 3) > 0.7) {
                    denseCourses.add(element);
                }
            }
            final ArrayList<CourseEntity> candidateCourses = new ArrayList<>();
            for (CourseEntity element : denseCourses) {
                int count = 0;
                for (LessonEntity lesson : element.getLessons()) {
                    if (lesson.getBroken() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                // Courses with three or more broken lessons are dropped, so candidates come only
                // from courses with at most two.
                if (count < 3) {
                    candidateCourses.add(element);
                }
            }
            final ArrayList<LessonEntity> allLessons = new ArrayList<>();
            for (CourseEntity course : candidateCourses) {
                CollectionsKt.addAll(allLessons, course.getLessons());
            }
            ArrayList<LessonEntity> threeStarLessons = new ArrayList<>();
            for (LessonEntity element : allLessons) {
                if (element.getStars() == 3) {
                    threeStarLessons.add(element);
                }
            }
            ArrayList<LessonEntity> unbrokenThreeStarLessons = new ArrayList<>();
            for (LessonEntity element : threeStarLessons) {
                if (!element.getBroken()) {
                    unbrokenThreeStarLessons.add(element);
                }
            }
            // shuffled makes the pick random on each call; take returns fewer than rewardCount
            // lessons, or none, when not enough unbroken three-star lessons exist.
            ArrayList<LessonEntity> lessonsToBreak = new ArrayList<>(CollectionsKt.take(CollectionsKt.shuffled(unbrokenThreeStarLessons), rewardCount));
            for (LessonEntity lesson : lessonsToBreak) {
                lesson.setBroken(true);
            }
            // Mapping entity's courses after the flags are set writes the whole course list
            // through toFirestoreEntity, with whatever broken flags entity now holds, as the new
            // courses field.
            Iterable<CourseEntity> $this$map$iv = entity.getCourses();
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            Iterator iterator = $this$map$iv.iterator();
            while (iterator.hasNext()) {
                Object item$iv$iv = iterator.next();
                CourseEntity it = (CourseEntity) item$iv$iv;
                destination$iv$iv.add(FirestoreRepositoryImpl.toFirestoreEntity(it));
            }
            transaction.update(userRef,
                    "courses",
                    destination$iv$iv);

        }
        FirestoreRepositoryImpl firestoreRepositoryImpl = this.this$0;
        // The cached user becomes this entity, already carrying any newly broken lessons, before
        // the reset fields change.
        firestoreRepositoryImpl.cachedUser=entity;
        // Reset the learned stars, draw a new card pack and refill the tickets
        entity.setStarsLearnedLesson(0);
        entity.setStarsLearnedLessonChrono(0);
        // The write below reads the pack back with getCardPack, so setRandomCardPack must run
        // first.
        entity.setRandomCardPack();
        transaction.update(userRef,
                "starsLearnedLesson",
                0,
                "starsLearnedLessonChrono",
                0,
                "cardPack",
                entity.getCardPack());
        FirestoreRepositoryImpl firestoreRepositoryImpl2 = this.this$0;
        firestoreRepositoryImpl2.cachedUser=entity;
        // Tickets are replaced, not topped up, with the amount AppClock.ticketsFor gives for the
        // user's pack.
        entity.setTickets(AppClock.ticketsFor(entity.getPack()));
        transaction.update(userRef,
                "tickets",
                entity.getTickets());
        FirestoreRepositoryImpl firestoreRepositoryImpl3 = this.this$0;
        firestoreRepositoryImpl3.cachedUser=entity;
        // The returned user is read back from cachedUser, which was just set to entity.
        UserEntity sUser = this.this$0.cachedUser;
        return new QuizzResponse<>(sUser,null,null,6,null);
    }
}
